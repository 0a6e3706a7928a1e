package app.ui;

/**
 * Static helpers that slide modal panels in and out over MainMenuScreen and GameScreen. Each panel
 * lives in a static group field. A non-null field means the panel is showing, and while it is set
 * the show methods do nothing.
 */
public class PanelController {

    /**
     * Set to 5 by the settings "exit" button. closeSettingsPanel checks it once its slide-out
     * ends.
     */
    static int exitCode;
    /**
     * Read by dismissResultPanel at the end of its slide. 1 tears down and opens a new
     * MainMenuScreen, 2 only tears down, and any other value leaves confirmGroup attached.
     */
    static int dismissAction;

    /**
     * Exit confirmation panel. It enters from the left, starting at -designWidth and easing to 0
     * over 0.9 s. It gets its touch listener only after the slide has finished, so taps during the
     * slide are not handled.
     */
    public static void showExitPanel(u0.h_2 stage)
    {
        // This runs before the null check, so fadeRect is shown even when the panel is already
        // open.
        MainMenuScreen.fadeRect.j0(true);

        if (MainMenuScreen.overlayGroup == null)
        {
            MainMenuScreen.started = true;

            stage.T(MainMenuScreen.overlayGroup = new u0.e_2());

            MainMenuScreen.overlayGroup.b0(-GameConfig.designWidth, 0);

            // The menu underneath stays disabled while the panel is open; hideExitPanel re-enables
            // it.
            MainMenuScreen.rootGroup.i0(u0.i_2.disabled);

            // The panel is 0.9 of the design width and centred, so with a width of 480 it spans x
            // 24 to 456.
            ButtonFactory.createButton("panelexit", "image/quitpanel.png", GameConfig.designWidth / 2f - GameConfig.designWidth * 0.9f / 2f, GameConfig.designHeight * 0.33f, GameConfig.designWidth * 0.9f, GameConfig.designHeight * 0.39f, 1.0f, 1.0f, true, u0.i_2.disabled, MainMenuScreen.overlayGroup);

            // "no" starts at 0.2W and "yes" at 0.6W, each 0.2W wide, so the pair is symmetric
            // about the centre.
            ButtonFactory.createButton("no", "image/no.png", GameConfig.designWidth / 2f - GameConfig.designWidth * 0.3f, GameConfig.designHeight * 0.37f, GameConfig.designWidth * 0.2f, GameConfig.designHeight * 0.12f, 1.0f, 1.0f, true, u0.i_2.enabled, MainMenuScreen.overlayGroup);

            ButtonFactory.createButton("yes", "image/yes.png", GameConfig.designWidth / 2f + GameConfig.designWidth * 0.1f, GameConfig.designHeight * 0.37f, GameConfig.designWidth * 0.2f, GameConfig.designHeight * 0.12f, 1.0f, 1.0f, true, u0.i_2.enabled, MainMenuScreen.overlayGroup);

            MainMenuScreen.overlayGroup.j(v0.a_2.q(v0.a_2.i(0.0f, 0.0f, 0.9f, r0.c_2.O), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    MainMenuScreen.fadeRect.j0(true);
                    MainMenuScreen.overlayGroup.k(new u0.g_2()
                    {
                        @Override
                        public boolean i(u0.f_2 event, float x, float y, int pointer, int button)
                        {
                            // Only the first pointer is handled, and the listener always returns
                            // false.
                            if (pointer == 0)
                            {
                                u0.b_2 hit = MainMenuScreen.overlayGroup.M(x, y, true);

                                // A miss or an unnamed actor is ignored. The named background
                                // image falls to the else branch.
                                if ((hit != null) && (hit.y() != null))
                                {
                                    // Each choice plays a 0.1 s shrink and restore, and its action
                                    // runs only after that.
                                    if ("yes".equals(hit.y()))
                                        hit.j(v0.a_2.r(v0.a_2.n(0.9f, 0.9f, 0.1f), v0.a_2.n(1.0f, 1.0f, 0.1f), v0.a_2.l(new Runnable()
                                        {
                                            public void run()
                                            {
                                                j0.i_2.a.h();
                                            }
                                        })));
                                    else if ("no".equals(hit.y()))
                                        hit.j(v0.a_2.r(v0.a_2.n(0.9f, 0.9f, 0.1f), v0.a_2.n(1.0f, 1.0f, 0.1f), v0.a_2.l(new Runnable()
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

                            return false;
                        }
                    });
                }
            })));
        }
    }

    /**
     * Slides the exit panel out to the right, opposite to its entry. After 0.9 s it detaches the
     * panel and restores the menu. It does nothing when the group is null or u().f is not 0.
     */
    public static void hideExitPanel()
    {
        if ((MainMenuScreen.overlayGroup != null) && (MainMenuScreen.overlayGroup.u().f == 0))
        {
            MainMenuScreen.overlayGroup.j(v0.a_2.q(v0.a_2.i(GameConfig.designWidth, 0.0f, 0.9f, r0.c_2.N), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    // The null check is repeated at completion. The flags below are reset even if
                    // the group is already null.
                    if (MainMenuScreen.overlayGroup != null)
                    {
                        MainMenuScreen.overlayGroup.l();
                        MainMenuScreen.overlayGroup.S();
                        // Clearing the field is what lets the next showExitPanel build a fresh
                        // panel.
                        MainMenuScreen.overlayGroup = null;
                    }

                    MainMenuScreen.fadeRect.j0(false);
                    MainMenuScreen.started = false;
                    MainMenuScreen.rootGroup.i0(u0.i_2.enabled);
                }
            })));
        }
    }

    /**
     * Set by the quit panel buttons before hideQuitPanel is called. That method's completion reads
     * it: 0 opens a new MainMenuScreen, 1 only removes the panel.
     */
    public static int quitChoice;

    /**
     * In-game quit panel built in GameScreen.rootGroup, whose null state doubles as the open flag.
     * It slides in from the left like the exit panel, but here "yes" is on the left.
     */
    public static void showQuitPanel(u0.h_2 stage)
    {
        if (GameScreen.rootGroup == null)
        {
            stage.T(GameScreen.rootGroup = new u0.e_2());

            GameScreen.rootGroup.Z(GameConfig.designWidth / 2f, GameConfig.designHeight / 2f);

            MainMenuScreen.rootGroup.m();
            // Stays disabled until hideQuitPanel's completion re-enables it.
            MainMenuScreen.rootGroup.i0(u0.i_2.disabled);

            GameScreen.rootGroup.b0(-GameConfig.designWidth, 0.0f);

            GameScreen.blackRect.j0(true);

            GameScreen.exitRequested = true;

            ButtonFactory.createButton("quitpanel", "image/quitui.png", GameConfig.designWidth / 2f - GameConfig.designWidth * 0.902f / 2f, GameConfig.designHeight * 0.35f, GameConfig.designWidth * 0.902f, GameConfig.designHeight * 0.34f, 1.0f, 1.0f, true, u0.i_2.disabled, GameScreen.rootGroup);

            // For "yes", x = W/2 - (0.1W + 0.2W) = 0.2W; for "no", x = W/2 - (0.1W - 0.2W) = 0.6W.
            // With W = 480 that gives 96 and 288. Both button heights come from the design width,
            // not the height.
            ButtonFactory.createButton("yes", "image/yes.png", GameConfig.designWidth / 2f - (GameConfig.designWidth * 0.2f / 2f + GameConfig.designWidth * 0.2f), GameConfig.designHeight * 0.39f, GameConfig.designWidth * 0.2f, GameConfig.designWidth * 0.21f, 1.0f, 1.0f, true, u0.i_2.enabled, GameScreen.rootGroup);

            ButtonFactory.createButton("no", "image/no.png", GameConfig.designWidth / 2f - (GameConfig.designWidth * 0.2f / 2f - GameConfig.designWidth * 0.2f), GameConfig.designHeight * 0.39f, GameConfig.designWidth * 0.2f, GameConfig.designWidth * 0.21f, 1.0f, 1.0f, true, u0.i_2.enabled, GameScreen.rootGroup);

            GameScreen.rootGroup.j(v0.a_2.q(v0.a_2.i(0.0f, 0.0f, 0.9f, r0.c_2.O), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    // isHidden is true from the end of the slide until the first touch.
                    GameScreen.isHidden = true;

                    GameScreen.rootGroup.k(new u0.g_2()
                    {
                        @Override
                        public boolean i(u0.f_2 event, float x, float y, int pointer, int button)
                        {
                            // Cleared on every touch, before the pointer check.
                            GameScreen.isHidden = false;

                            if (pointer == 0)
                            {
                                final u0.b_2 chosen = GameScreen.rootGroup.M(x, y, true);

                                chosen.j(v0.a_2.r(v0.a_2.n(0.95f, 0.95f, 0.3f), v0.a_2.n(1.0f, 1.0f, 0.3f), v0.a_2.l(new Runnable()
                                {
                                    public void run()
                                    {
                                        // The tap sound plays after the press animation unless
                                        // muted.
                                        if (!GameConfig.muted)
                                            GameConfig.tapSound.m(GameConfig.tapSound.y(), 0.6f);

                                        if (chosen != null && chosen.y() != null)
                                        {
                                            if ("yes".equals(chosen.y()))
                                            {
                                                // quitChoice must be set before hideQuitPanel,
                                                // because its completion reads it 0.9 s later.
                                                quitChoice = 0;
                                                hideQuitPanel();
                                                
                                                // Without a platform the panel still closes; only
                                                // returnToMenu is skipped.
                                                if (GameConfig.platform == null)
                                                    return;

                                                GameConfig.platform.returnToMenu();
                                            }
                                            else if ("no".equals(chosen.y()))
                                            {
                                                quitChoice = 1;
                                                hideQuitPanel();
                                                OverlayController.disableAllButtons();
                                                
                                                if (GameConfig.platform == null)
                                                    return;
                                                
                                                GameConfig.platform.returnToMenu();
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
     * nothing when rootGroup is null or u().f is not 0.
     */
    public static void hideQuitPanel()
    {
        if ((GameScreen.rootGroup != null) && (GameScreen.rootGroup.u().f == 0))
        {
            GameScreen.rootGroup.j(v0.a_2.q(v0.a_2.i(GameConfig.designWidth, 0.0f, 0.9f, r0.c_2.N), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    if (quitChoice == 0)
                    {
                        if (GameScreen.rootGroup != null)
                        {
                            GameScreen.rootGroup.l();
                            GameScreen.rootGroup.S();
                            GameScreen.rootGroup = null;

                            // The screen switch happens only for choice 0, and only if the group
                            // was still present.
                            GameConfig.instance.setScreen(new MainMenuScreen());
                        }
                    }
                    else if (quitChoice == 1)
                    {
                        if (GameScreen.rootGroup != null)
                        {
                            GameScreen.rootGroup.l();
                            GameScreen.rootGroup.S();
                            GameScreen.rootGroup = null;
                        }
                    }

                    // These three resets run for every quitChoice, even when the group was already
                    // gone.
                    MainMenuScreen.rootGroup.i0(u0.i_2.enabled);
                    GameScreen.blackRect.j0(false);
                    GameScreen.exitRequested = false;
                }
            })));
        }
    }

    /**
     * Slides the settings panel out to the left, opposite to its entry from the right. It does
     * nothing when dialogGroup is null or u().f is not 0.
     */
    public static void closeSettingsPanel()
    {
        if (MainMenuScreen.dialogGroup != null && MainMenuScreen.dialogGroup.u().f == 0)
        {
            MainMenuScreen.dialogGroup.j(
                    v0.a_2.q(
                            v0.a_2.i(-GameConfig.designWidth, 0f, 0.9f, r0.c_2.N),
                            v0.a_2.l(new Runnable()
                            {
                                public void run()
                                {
                                    if (MainMenuScreen.dialogGroup != null)
                                    {
                                        MainMenuScreen.dialogGroup.l();
                                        MainMenuScreen.dialogGroup.S();
                                        MainMenuScreen.dialogGroup = null;

                                        // exitCode 5 comes from the "exit" button. j0.i_2.a.h()
                                        // runs after teardown but before the menu is re-enabled.
                                        if (exitCode == 5)
                                            j0.i_2.a.h();

                                        MainMenuScreen.rootGroup.i0(u0.i_2.enabled);
                                        MainMenuScreen.fadeRect.j0(false);
                                    }

                                    // Cleared even when the group was already null.
                                    MainMenuScreen.started = false;
                                }
                            })));
        }
    }
    
    /**
     * Slides confirmGroup out to the left and acts on dismissAction. isHidden and
     * disableAllButtons apply before the guard, so they take effect even when nothing is
     * dismissed.
     */
    public static void dismissResultPanel()
    {
        GameScreen.isHidden = false;
        OverlayController.disableAllButtons();

        if ((GameScreen.confirmGroup == null) || (GameScreen.confirmGroup.u().f != 0))
            
            return;

            GameScreen.confirmGroup.j(v0.a_2.q(v0.a_2.i(-GameConfig.designWidth, 0.0f, 0.9f, r0.c_2.N), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    if (GameScreen.confirmGroup != null)
                    {
                        if (dismissAction == 1)
                        {
                            GameScreen.confirmGroup.l();
                            GameScreen.confirmGroup.S();
                            GameScreen.confirmGroup = null;

                            GameConfig.instance.setScreen(new MainMenuScreen());
                            MainMenuScreen.rootGroup.i0(u0.i_2.enabled);
                        }
                        else if (dismissAction == 2)
                        {
                            GameScreen.confirmGroup.l();
                            GameScreen.confirmGroup.S();
                            GameScreen.confirmGroup = null;
                        }

                        // Runs for any dismissAction, including values that leave confirmGroup
                        // attached.
                        GameScreen.buttonGroup.i0(u0.i_2.enabled);
                        GameScreen.blackRect.j0(false);
                    }

                    // exitRequested is cleared and returnToMenu is attempted even if confirmGroup
                    // was null at completion.
                    GameScreen.exitRequested = false;

                    if (GameConfig.platform == null)
                        
                        return;

                    GameConfig.platform.returnToMenu();
                }
            })));
    }

    /**
     * Settings panel entering from the right, starting at +designWidth. Nothing happens while
     * dialogGroup is already set.
     */
    public static void showSettingsPanel(u0.h_2 stage)
    {
        if (MainMenuScreen.dialogGroup == null)
        {
            stage.T(MainMenuScreen.dialogGroup = new u0.e_2());

            MainMenuScreen.dialogGroup.b0(GameConfig.designWidth, 0.0f);

            MainMenuScreen.started = true;

            MainMenuScreen.rootGroup.i0(u0.i_2.disabled);

            MainMenuScreen.fadeRect.j0(true);

            ButtonFactory.createButton("setting_mainpage", "image/setting_mainpage.png", GameConfig.designWidth / 2f - GameConfig.designWidth * 0.902f / 2f, GameConfig.designHeight * 0.35f, GameConfig.designWidth * 0.902f, GameConfig.designHeight * 0.34f, 1.0f, 1.0f, true, u0.i_2.disabled, MainMenuScreen.dialogGroup);

            // Horizontal spans as fractions of the design width are privacy 0.18 to 0.53, exit
            // 0.62 to 0.82 and close 0.84 to 0.95. The exit and close heights come from the width.
            ButtonFactory.createButton("privacy", "image/privacy.png", GameConfig.designWidth * 0.18f, GameConfig.designHeight * 0.43f, GameConfig.designWidth * 0.35f, GameConfig.designHeight * 0.12f, 1.0f, 1.0f, true, u0.i_2.enabled, MainMenuScreen.dialogGroup);

            ButtonFactory.createButton("exit", "image/exit.png", GameConfig.designWidth * 0.62f, GameConfig.designHeight * 0.43f, GameConfig.designWidth * 0.2f, GameConfig.designWidth * 0.21f, 1.0f, 1.0f, true, u0.i_2.enabled, MainMenuScreen.dialogGroup);

            ButtonFactory.createButton("close", "image/close.png", GameConfig.designWidth * 0.84f, GameConfig.designHeight * 0.6f, GameConfig.designWidth * 0.11f, GameConfig.designWidth * 0.12f, 1.0f, 1.0f, true, u0.i_2.enabled, MainMenuScreen.dialogGroup);

            MainMenuScreen.dialogGroup.j(v0.a_2.q(v0.a_2.i(0.0f, 0.0f, 0.9f, r0.c_2.O), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    MainMenuScreen.dialogGroup.k(new u0.g_2()
                    {
                        @Override
                        public boolean i(u0.f_2 event, float x, float y, int pointer, int button)
                        {
                            if (pointer == 0)
                            {
                                final u0.b_2 hit = MainMenuScreen.dialogGroup.M(x, y, true);

                                if ((hit != null) && (hit.y() != null))
                                    hit.j(v0.a_2.r(v0.a_2.n(0.95f, 0.95f, 0.1f), v0.a_2.n(1.0f, 1.0f, 0.1f), v0.a_2.l(new Runnable()
                                    {
                                        public void run()
                                        {
                                            // "exit" sets exitCode to 5, then falls through to
                                            // closeSettingsPanel, which acts on it after the
                                            // slide-out.
                                            if ("exit".equals(hit.y()))
                                                exitCode = 5;
                                            else if ("privacy".equals(hit.y()))
                                            {
                                                // The privacy link opens only when a platform exists
                                                // and returns a non-null URL. The panel stays open
                                                // either way.
                                                if (GameConfig.platform != null && GameConfig.platform.getPrivacyUrl() != null)
                                                    j0.i_2.f.a(GameConfig.platform.getPrivacyUrl());

                                                return;
                                            }
                                            else if (!"close".equals(hit.y()))
                                                return;

                                            // Reached only for "exit" and "close". Every other
                                            // name, the background included, has returned above.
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
