/*
 * Opens and closes modal panels stored in static Group fields of MainMenuScreen and GameScreen,
 * where a null field means the panel is closed. Each show method builds named buttons into a new
 * group placed one design width off screen and slides it to 0 over 0.9 s. Only when the slide
 * finishes does it attach the touch listener, which pulses the tapped button and then acts on its
 * name. Each hide method starts only while its group has no running actions, slides it off, and on
 * completion tears the group down and restores the dimmer, touchability and flags. exitCode,
 * quitChoice and dismissAction carry a choice from the tap into that later completion.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PanelController {

    /**
     * Set to 5 by the settings panel's exit button. closeSettingsPanel reads it after its
     * slide-out to decide whether to quit the app.
     */
    static int exitCode;
    /**
     * Read in dismissResultPanel's completion. A value of 1 tears down the result panel and opens
     * a new main menu, and 2 only tears it down.
     */
    static int dismissAction;

    public static void showExitPanel(Stage stage)
    {
        // fadeRect is shown before the null check, so calling this while the panel is already open
        // only re-shows the dimmer.
        MainMenuScreen.fadeRect.setVisible(true);

        // A non-null exitGroup means the panel is already up, so repeated calls do not stack a
        // second panel.
        if (MainMenuScreen.exitGroup == null)
        {
            MainMenuScreen.dialogOpen = true;

            stage.addActor(MainMenuScreen.exitGroup = new Group());

            // The panel starts one full design width to the left, entirely off screen, so the
            // moveTo below slides it in from the left edge.
            MainMenuScreen.exitGroup.setPosition(-LudoGame.designWidth, 0);

            // Menu input stays blocked until hideExitPanel's completion re-enables it.
            MainMenuScreen.rootGroup.setTouchable(Touchable.disabled);

            // With W as the design width, the 0.9W panel is centred at x = W/2 - 0.45W = 0.05W. It
            // is created with Touchable.disabled, so hit(x, y, true) in the listener skips it and
            // only the buttons respond.
            ButtonFactory.createButton("panelexit", "image/quitpanel.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.9f / 2f, LudoGame.designHeight * 0.33f, LudoGame.designWidth * 0.9f, LudoGame.designHeight * 0.39f, 1.0f, 1.0f, true, Touchable.disabled, MainMenuScreen.exitGroup);

            // The "no" button spans 0.2W to 0.4W and "yes" on the next line spans 0.6W to 0.8W,
            // both at 0.37 of the design height.
            ButtonFactory.createButton("no", "image/no.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.3f, LudoGame.designHeight * 0.37f, LudoGame.designWidth * 0.2f, LudoGame.designHeight * 0.12f, 1.0f, 1.0f, true, Touchable.enabled, MainMenuScreen.exitGroup);

            ButtonFactory.createButton("yes", "image/yes.png", LudoGame.designWidth / 2f + LudoGame.designWidth * 0.1f, LudoGame.designHeight * 0.37f, LudoGame.designWidth * 0.2f, LudoGame.designHeight * 0.12f, 1.0f, 1.0f, true, Touchable.enabled, MainMenuScreen.exitGroup);

            // swingOut overshoots past 0 before settling. Because the listener is added only in
            // the completion, taps during the slide-in do nothing.
            MainMenuScreen.exitGroup.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.9f, Interpolation.swingOut), Actions.run(new Runnable()
            {
                public void run()
                {
                    MainMenuScreen.fadeRect.setVisible(true);
                    MainMenuScreen.exitGroup.addListener(new InputListener()
                    {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                        {
                            // Only the first pointer counts, so extra fingers are ignored.
                            if (pointer == 0)
                            {
                                // The touch x and y arrive in exitGroup's local coordinates, which
                                // are the coordinates hit expects for finding a child.
                                Actor hit = MainMenuScreen.exitGroup.hit(x, y, true);

                                if ((hit != null) && (hit.getName() != null))
                                {
                                    // Each button shrinks to 0.9 and back over 0.2 s before its
                                    // action runs, so the press is visible even when the app then
                                    // exits.
                                    if ("yes".equals(hit.getName()))
                                        hit.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable()
                                        {
                                            public void run()
                                            {
                                                Gdx.app.exit();
                                            }
                                        })));
                                    else if ("no".equals(hit.getName()))
                                        hit.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable()
                                        {
                                            public void run()
                                            {
                                                hideExitPanel();
                                            }
                                        })));
                                    else
                                        return false;
                                }
                            }

                            // Every path returns false, so the listener never marks the touch as
                            // handled.
                            return false;
                        }
                    });
                }
            })));
        }
    }

    /**
     * Slides the exit panel out to the right, opposite to its entry. After 0.9 s it detaches the
     * panel and restores the menu. It does nothing when the group is null or getActions().size is not 0.
     */
    public static void hideExitPanel()
    {
        if ((MainMenuScreen.exitGroup != null) && (MainMenuScreen.exitGroup.getActions().size == 0))
        {
            MainMenuScreen.exitGroup.addAction(Actions.sequence(Actions.moveTo(LudoGame.designWidth, 0.0f, 0.9f, Interpolation.swingIn), Actions.run(new Runnable()
            {
                public void run()
                {
                    // The field is re-checked because it is static and may already be null by the
                    // end of the 0.9 s slide.
                    if (MainMenuScreen.exitGroup != null)
                    {
                        MainMenuScreen.exitGroup.clear();
                        MainMenuScreen.exitGroup.remove();
                        MainMenuScreen.exitGroup = null;
                    }

                    // These lines undo what showExitPanel changed: the dimmer, the dialog flag and
                    // menu input.
                    MainMenuScreen.fadeRect.setVisible(false);
                    MainMenuScreen.dialogOpen = false;
                    MainMenuScreen.rootGroup.setTouchable(Touchable.enabled);
                }
            })));
        }
    }

    /**
     * Set by the quit panel's buttons just before hideQuitPanel is called, and read in that
     * method's completion 0.9 s later: 0 for yes, 1 for no.
     */
    public static int quitChoice;

    /**
     * In-game quit panel built in GameScreen.quitGroup, whose null state doubles as the open flag.
     * It slides in from the left like the exit panel, but here "yes" is on the left.
     */
    public static void showQuitPanel(Stage stage)
    {
        if (GameScreen.quitGroup == null)
        {
            stage.addActor(GameScreen.quitGroup = new Group());

            GameScreen.quitGroup.setOrigin(LudoGame.designWidth / 2f, LudoGame.designHeight / 2f);

            // Pending actions on the menu root are dropped before it is disabled, so none of them
            // complete while the quit panel is up.
            MainMenuScreen.rootGroup.clearActions();
            MainMenuScreen.rootGroup.setTouchable(Touchable.disabled);

            GameScreen.quitGroup.setPosition(-LudoGame.designWidth, 0.0f);

            GameScreen.blackRect.setVisible(true);

            // exitRequested stays true until the completion of hideQuitPanel or dismissResultPanel
            // sets it back to false.
            GameScreen.exitRequested = true;

            ButtonFactory.createButton("quitpanel", "image/quitui.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.902f / 2f, LudoGame.designHeight * 0.35f, LudoGame.designWidth * 0.902f, LudoGame.designHeight * 0.34f, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.quitGroup);

            // With W as the design width, "yes" sits at W/2 - (0.1W + 0.2W) = 0.2W and "no" at W/2
            // - (0.1W - 0.2W) = 0.6W, each 0.2W wide. Their heights use 0.21W rather than a share
            // of designHeight.
            ButtonFactory.createButton("yes", "image/yes.png", LudoGame.designWidth / 2f - (LudoGame.designWidth * 0.2f / 2f + LudoGame.designWidth * 0.2f), LudoGame.designHeight * 0.39f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.21f, 1.0f, 1.0f, true, Touchable.enabled, GameScreen.quitGroup);

            ButtonFactory.createButton("no", "image/no.png", LudoGame.designWidth / 2f - (LudoGame.designWidth * 0.2f / 2f - LudoGame.designWidth * 0.2f), LudoGame.designHeight * 0.39f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.21f, 1.0f, 1.0f, true, Touchable.enabled, GameScreen.quitGroup);

            GameScreen.quitGroup.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.9f, Interpolation.swingOut), Actions.run(new Runnable()
            {
                public void run()
                {
                    // paused is true from the end of the slide until the first touch.
                    GameScreen.paused = true;

                    GameScreen.quitGroup.addListener(new InputListener()
                    {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                        {
                            // Any touch by any pointer clears paused, even one that misses every
                            // button.
                            GameScreen.paused = false;

                            if (pointer == 0)
                            {
                                // chosen is final so the Runnable below can still read it after
                                // the 0.6 s pulse.
                                final Actor chosen = GameScreen.quitGroup.hit(x, y, true);

                                // Unlike the exit panel, there is no name check before the pulse:
                                // any touchable child that is hit gets it, and the name is tested
                                // only afterwards.
                                if (chosen != null) chosen.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.3f), Actions.scaleTo(1.0f, 1.0f, 0.3f), Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        if (!LudoGame.muted)
                                            LudoGame.tapSound.setVolume(LudoGame.tapSound.play(), 0.6f);

                                        if (chosen != null && chosen.getName() != null)
                                        {
                                            if ("yes".equals(chosen.getName()))
                                            {
                                                // quitChoice must be set before hideQuitPanel, whose
                                                // completion reads it. returnToMenu runs
                                                // immediately, before the 0.9 s slide-out ends.
                                                quitChoice = 0;
                                                hideQuitPanel();
                                                
                                                if (LudoGame.platform == null)
                                                    return;

                                                LudoGame.platform.returnToMenu();
                                            }
                                            else if ("no".equals(chosen.getName()))
                                            {
                                                // "no" differs from "yes" only in quitChoice 1,
                                                // which keeps the current screen, and in hiding the
                                                // arrows.
                                                quitChoice = 1;
                                                hideQuitPanel();
                                                OverlayController.hideArrows();
                                                
                                                if (LudoGame.platform == null)
                                                    return;
                                                
                                                LudoGame.platform.returnToMenu();
                                            }
                                        }
                                    }
                                })));
                            }

                            return false;
                        }
                    });
                }
            })));
        }
    }

    /**
     * Slides the quit panel out to the right, with the completion branching on quitChoice. It does
     * nothing when rootGroup is null or getActions().size is not 0.
     */
    public static void hideQuitPanel()
    {
        if ((GameScreen.quitGroup != null) && (GameScreen.quitGroup.getActions().size == 0))
        {
            GameScreen.quitGroup.addAction(Actions.sequence(Actions.moveTo(LudoGame.designWidth, 0.0f, 0.9f, Interpolation.swingIn), Actions.run(new Runnable()
            {
                public void run()
                {
                    // quitChoice 0 tears the group down and switches to a new MainMenuScreen, and
                    // 1 only tears it down. Any other value leaves quitGroup attached, yet the
                    // lines after still re-enable menu input and hide blackRect.
                    if (quitChoice == 0)
                    {
                        if (GameScreen.quitGroup != null)
                        {
                            GameScreen.quitGroup.clear();
                            GameScreen.quitGroup.remove();
                            GameScreen.quitGroup = null;

                            LudoGame.instance.setScreen(new MainMenuScreen());
                        }
                    }
                    else if (quitChoice == 1)
                    {
                        if (GameScreen.quitGroup != null)
                        {
                            GameScreen.quitGroup.clear();
                            GameScreen.quitGroup.remove();
                            GameScreen.quitGroup = null;
                        }
                    }

                    // These run for every quitChoice and undo what showQuitPanel set.
                    MainMenuScreen.rootGroup.setTouchable(Touchable.enabled);
                    GameScreen.blackRect.setVisible(false);
                    GameScreen.exitRequested = false;
                }
            })));
        }
    }

    /**
     * Slides the settings panel out to the left, opposite to its entry from the right. It does
     * nothing when settingsGroup is null or getActions().size is not 0.
     */
    public static void closeSettingsPanel()
    {
        if (MainMenuScreen.settingsGroup != null && MainMenuScreen.settingsGroup.getActions().size == 0)
        {
            MainMenuScreen.settingsGroup.addAction(
                    Actions.sequence(
                            Actions.moveTo(-LudoGame.designWidth, 0f, 0.9f, Interpolation.swingIn),
                            Actions.run(new Runnable()
                            {
                                public void run()
                                {
                                    // Only this branch restores menu input and the dimmer, while
                                    // dialogOpen is cleared even if the group was already gone.
                                    if (MainMenuScreen.settingsGroup != null)
                                    {
                                        MainMenuScreen.settingsGroup.clear();
                                        MainMenuScreen.settingsGroup.remove();
                                        MainMenuScreen.settingsGroup = null;

                                        // exitCode 5 comes from the "exit" button. Gdx.app.exit()
                                        // runs after teardown but before the menu is re-enabled.
                                        if (exitCode == 5)
                                            Gdx.app.exit();

                                        MainMenuScreen.rootGroup.setTouchable(Touchable.enabled);
                                        MainMenuScreen.fadeRect.setVisible(false);
                                    }

                                    MainMenuScreen.dialogOpen = false;
                                }
                            })));
        }
    }
    
    /**
     * Slides confirmGroup out to the left and acts on dismissAction. paused and
     * hideArrows apply before the guard, so they take effect even when nothing is
     * dismissed.
     */
    public static void dismissResultPanel()
    {
        GameScreen.paused = false;
        OverlayController.hideArrows();

        // The slide starts only when confirmGroup exists and has no running actions, which blocks
        // a second dismiss while one is in progress.
        if ((GameScreen.confirmGroup == null) || (GameScreen.confirmGroup.getActions().size != 0))
            
            return;

            GameScreen.confirmGroup.addAction(Actions.sequence(Actions.moveTo(-LudoGame.designWidth, 0.0f, 0.9f, Interpolation.swingIn), Actions.run(new Runnable()
            {
                public void run()
                {
                    if (GameScreen.confirmGroup != null)
                    {
                        // With a dismissAction other than 1 or 2, the group is neither cleared nor
                        // removed, but buttonGroup is still re-enabled and blackRect hidden below.
                        if (dismissAction == 1)
                        {
                            GameScreen.confirmGroup.clear();
                            GameScreen.confirmGroup.remove();
                            GameScreen.confirmGroup = null;

                            LudoGame.instance.setScreen(new MainMenuScreen());
                            // rootGroup is enabled after setScreen, so it affects whatever
                            // MainMenuScreen.rootGroup refers to once the new screen is set.
                            MainMenuScreen.rootGroup.setTouchable(Touchable.enabled);
                        }
                        else if (dismissAction == 2)
                        {
                            GameScreen.confirmGroup.clear();
                            GameScreen.confirmGroup.remove();
                            GameScreen.confirmGroup = null;
                        }

                        GameScreen.buttonGroup.setTouchable(Touchable.enabled);
                        GameScreen.blackRect.setVisible(false);
                    }

                    // Here exitRequested is reset and returnToMenu is called only after the 0.9 s
                    // slide, whereas the quit panel calls returnToMenu at the tap.
                    GameScreen.exitRequested = false;

                    if (LudoGame.platform == null)
                        
                        return;

                    LudoGame.platform.returnToMenu();
                }
            })));
    }

    /**
     * Settings panel entering from the right, starting at +designWidth. Nothing happens while
     * settingsGroup is already set.
     */
    public static void showSettingsPanel(Stage stage)
    {
        if (MainMenuScreen.settingsGroup == null)
        {
            stage.addActor(MainMenuScreen.settingsGroup = new Group());

            // The panel starts at +designWidth, so it slides in from the right.
            MainMenuScreen.settingsGroup.setPosition(LudoGame.designWidth, 0.0f);

            MainMenuScreen.dialogOpen = true;

            MainMenuScreen.rootGroup.setTouchable(Touchable.disabled);

            MainMenuScreen.fadeRect.setVisible(true);

            // This is the same 0.902W centred panel as the quit panel, at x = 0.5W - 0.451W =
            // 0.049W.
            ButtonFactory.createButton("setting_mainpage", "image/setting_mainpage.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.902f / 2f, LudoGame.designHeight * 0.35f, LudoGame.designWidth * 0.902f, LudoGame.designHeight * 0.34f, 1.0f, 1.0f, true, Touchable.disabled, MainMenuScreen.settingsGroup);

            // Privacy spans 0.18W to 0.53W, exit 0.62W to 0.82W and close 0.84W to 0.95W. The exit
            // and close heights are derived from designWidth.
            ButtonFactory.createButton("privacy", "image/privacy.png", LudoGame.designWidth * 0.18f, LudoGame.designHeight * 0.43f, LudoGame.designWidth * 0.35f, LudoGame.designHeight * 0.12f, 1.0f, 1.0f, true, Touchable.enabled, MainMenuScreen.settingsGroup);

            ButtonFactory.createButton("exit", "image/exit.png", LudoGame.designWidth * 0.62f, LudoGame.designHeight * 0.43f, LudoGame.designWidth * 0.2f, LudoGame.designWidth * 0.21f, 1.0f, 1.0f, true, Touchable.enabled, MainMenuScreen.settingsGroup);

            ButtonFactory.createButton("close", "image/close.png", LudoGame.designWidth * 0.84f, LudoGame.designHeight * 0.6f, LudoGame.designWidth * 0.11f, LudoGame.designWidth * 0.12f, 1.0f, 1.0f, true, Touchable.enabled, MainMenuScreen.settingsGroup);

            MainMenuScreen.settingsGroup.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 0.9f, Interpolation.swingOut), Actions.run(new Runnable()
            {
                public void run()
                {
                    // The listener is attached only after the entry slide completes, so touches on
                    // a moving panel are ignored.
                    MainMenuScreen.settingsGroup.addListener(new InputListener()
                    {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                        {
                            if (pointer == 0)
                            {
                                final Actor hit = MainMenuScreen.settingsGroup.hit(x, y, true);

                                if ((hit != null) && (hit.getName() != null))
                                    hit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable()
                                    {
                                        public void run()
                                        {
                                            // "exit" only records exitCode 5 and then falls
                                            // through to closeSettingsPanel, whose completion
                                            // calls Gdx.app.exit. "privacy" returns without
                                            // closing, "close" just closes, and any other name
                                            // does nothing.
                                            if ("exit".equals(hit.getName()))
                                                exitCode = 5;
                                            else if ("privacy".equals(hit.getName()))
                                            {
                                                // The URI opens only when both the platform and its
                                                // privacy URL are non-null; otherwise the tap ends
                                                // after the pulse.
                                                if (LudoGame.platform != null && LudoGame.platform.getPrivacyUrl() != null)
                                                    Gdx.net.openURI(LudoGame.platform.getPrivacyUrl());

                                                return;
                                            }
                                            else if (!"close".equals(hit.getName()))
                                                return;

                                            closeSettingsPanel();
                                        }
                                    })));
                            }

                            return false;
                        }
                    });
                }
            })));
        }
    }
    
}
