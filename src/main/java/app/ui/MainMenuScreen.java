/*
 * Runs the main menu. show builds the title, mode, settings, share, like and music buttons in one
 * group on a stage, and routes each tap by actor name once a short press animation finishes.
 * Choosing computer or local records the opponent type and slides in a player-count panel. A count
 * sets pendingVariant, and startSelectedGame slides the panel out and then either only closes it
 * or switches to a GameScreen for that variant. The static flags panelOpen and dialogOpen, with
 * settingsGroup, decide what keyDown does for back, escape or backspace, and a multiplexer lets
 * this screen see keys before the stage does.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class MainMenuScreen extends InputAdapter implements Screen {

    /**
     * Drawn in render to fill the whole window beneath the stage.
     */
    private Texture background;
    private SpriteBatch batch;

    /**
     * keyDown asks PanelController to close the settings panel only while this is non-null and
     * dialogOpen is set.
     */
    static Group settingsGroup;

    public static Image computerBtn;
    public static Image localBtn;
    /**
     * Hidden at start, shown while the player-count panel is open and hidden again when it closes;
     * at 3000 by 3000 from -300 it spans well past the design area.
     */
    public static Image fadeRect;

    /** Panel for choosing the number of players.  Removed when it closes. */
    static Group localPanel;
    static Group exitGroup;
    /**
     * True from openLocalPanel until the slide-out finishes; while it is set, keyDown always
     * routes back presses to startSelectedGame.
     */
    public static boolean panelOpen = false;
    public static boolean dialogOpen = false;
    static Group rootGroup;
    /**
     * Passed unchanged as the first GameScreen argument.
     */
    public static int playerSlot = 0;
    /**
     * 1 after the computer tap, 2 after the local tap; the panel text and the variant numbers
     * chosen by the count buttons both depend on it.
     */
    public int opponentType = 0;
    Stage stage;
    // 0 only closes the panel; 1, 5, 6 start a computer game, 2, 3, 4 a local one
    int pendingVariant = 0;
    @Override
    public void show() {
       // With an ExtendViewport on the design size, every position below is in design units,
       // written as fractions of designWidth and designHeight.
       stage = new Stage(new ExtendViewport(LudoGame.designWidth, LudoGame.designHeight));
        rootGroup = new Group();
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("image/bg.jpg"));
        // Centres the title: 0.5w minus 0.33w puts the left edge at 0.17w, so it spans 0.17w to
        // 0.83w.
        float xPos = LudoGame.designWidth / 2f - LudoGame.designWidth * 0.66f / 2f;
        float width = LudoGame.designWidth * 0.66f;
        float height = 0.11f * LudoGame.designHeight;
        ButtonFactory.createButton("ludotitle","image/ludotitle.png", xPos, LudoGame.designHeight*0.8f, width, height, 1, 1,true, Touchable.disabled, rootGroup);

        computerBtn = ButtonFactory.createButton("computer", "image/computer.png", LudoGame.designWidth*.08f, LudoGame.designHeight*.38f, LudoGame.designWidth*.3583f, LudoGame.designHeight*.2484f, 1, 1, true, Touchable.enabled, rootGroup);
        // Mirrors the computer button: the left edge at w minus 0.4383w leaves the right edge
        // 0.08w from the right side.
        localBtn = ButtonFactory.createButton("local", "image/local.png", LudoGame.designWidth - (.08f*LudoGame.designWidth + LudoGame.designWidth*0.3583f), LudoGame.designHeight*.38f, LudoGame.designWidth*.3583f, LudoGame.designHeight*.2484f, 1, 1, true, Touchable.enabled, rootGroup);

        ButtonFactory.createButton("setting", "image/setting.png", LudoGame.designWidth*0.85f, LudoGame.designHeight*.9f, LudoGame.designWidth*0.12f, LudoGame.designHeight*0.07f, 1, 1, true, Touchable.enabled, rootGroup);

        // Share, music and like are equal 0.2w buttons whose centres sit 0.32w apart; the left
        // edges work out to 0.08w, 0.4w and 0.72w.
        ButtonFactory.createButton("share", "image/share.png", LudoGame.designWidth / 2f - (LudoGame.designWidth * 0.2f / 2f + LudoGame.designWidth * 0.32f), LudoGame.designHeight*.14f, LudoGame.designWidth*0.2f, LudoGame.designHeight*0.12f, 1, 1, true, Touchable.enabled, rootGroup);
        ButtonFactory.createButton("like", "image/like.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.2f / 2f + LudoGame.designWidth * 0.32f, LudoGame.designHeight*.14f, LudoGame.designWidth*0.2f, LudoGame.designHeight*0.12f, 1, 1, true, Touchable.enabled, rootGroup);
        String name ="music_on";
        String texture ="image/music_on.png";
        // The starting name follows the muted flag, so the first tap lands in the matching toggle
        // branch.
        if(LudoGame.muted) {
        	 name ="music_off";
             texture ="image/music_off.png";
        }
        ButtonFactory.createButton(name, texture, LudoGame.designWidth / 2f - LudoGame.designWidth * 0.2f / 2f, LudoGame.designHeight*.14f, LudoGame.designWidth*0.2f, LudoGame.designHeight*0.12f, 1, 1, true, Touchable.enabled, rootGroup);

        fadeRect = ButtonFactory.createButton("blackrect","image/blackrect.png", -300, -300, 3000, 3000, 1, 1, false, Touchable.disabled, rootGroup);
        fadeRect = ButtonFactory.createButton("blackrect","image/blackrect.png", -300, -300, 3000, 3000, 1, 1, false, Touchable.disabled, rootGroup);
        // x and y arrive in rootGroup's coordinates. hit with touchable true skips disabled actors
        // such as the title and fadeRect, and a tap that reaches nothing named is ignored.
        rootGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int button, int pointer) {
                // Only button 0, the primary touch or left mouse button, plays the sound and acts.
                if (button == 0) {
                	if(!LudoGame.muted)
    	        		LudoGame.tapSound.setVolume(LudoGame.tapSound.play(), 0.6f);
                    Actor clicked = rootGroup.hit(x, y, true);
                    if (clicked == null || clicked.getName() == null) return false;
                    // The dispatch runs on the tapped actor only after both 0.3 second scale
                    // steps, about 0.6 seconds after the touch.
                    clicked.addAction(Actions.sequence(
                            Actions.scaleTo(0.95f, 0.95f, 0.3f, Interpolation.bounceIn),
                            Actions.scaleTo(1f, 1f, 0.3f, Interpolation.bounceOut),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    if ("computer".equals(clicked.getName())) {
                                    	 // Set before openLocalPanel because the panel reads it to
                                    	 // pick its header text.
                                    	 opponentType = 1;
                                        openLocalPanel();
                                    } else if ("local".equals(clicked.getName())) {
                                    	opponentType =2;
                                    	openLocalPanel();
                                    } else if ("share".equals(clicked.getName())) {
                                    	if(LudoGame.platform != null)
                                    		LudoGame.platform.share();
                                    } else if ("like".equals(clicked.getName())) {
                                        if(LudoGame.platform != null && LudoGame.platform.getLikeUrl()!=null) Gdx.net.openURI(LudoGame.platform.getLikeUrl());
                                    } else if ("music_on".equals(clicked.getName())) {
                                        // Renaming swaps which branch the next tap takes, and the
                                        // muted flag is what every tap sound checks.
                                        clicked.setName("music_off");
                                        ((Image)clicked).setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("image/music_off.png"))));
                                        LudoGame.muted = true;
                                    } else if ("music_off".equals(clicked.getName())) {
                                        clicked.setName("music_on");
                                        ((Image)clicked).setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("image/music_on.png"))));
                                        LudoGame.muted = false;
                                    } else if ("setting".equals(clicked.getName())) {
                                        PanelController.showSettingsPanel(stage);
                                    }
                                }
                            })));
                }
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for it; the work is already queued on the actor.
                return false;
            }

        });
        // Registers this screen together with the stage, so keyDown sees key presses while the stage
        // still gets touches.
        stage.addActor(rootGroup);
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Catching BACK delivers the Android back key to keyDown instead of the system's default
        // handling.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // LudoGame.platform can be null, so each platform call here is guarded.
        if(LudoGame.platform != null) {
        	LudoGame.platform.onMenuShown(false, true);
        }
    }

    public void openLocalPanel() {
        // localPanel stays non-null until the slide-out finishes, so taps during an open panel or
        // its animation build nothing new.
        if (localPanel != null) return;
        localPanel = new Group();
        stage.addActor(localPanel);
        localPanel.setOrigin(LudoGame.designWidth / 2f, LudoGame.designHeight / 2f);
        // Starts one design width to the left, off screen, so moveTo(0, 0) below slides it in.
        localPanel.setPosition(-LudoGame.designWidth, 0f);
        panelOpen = true;
        fadeRect.setVisible(true);
        // Disabling rootGroup stops the menu buttons under the panel from reacting until
        // startSelectedGame enables it again.
        rootGroup.setTouchable(Touchable.disabled);
        ButtonFactory.createButton("localpanel", "select/localui.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.9f / 2f, 0.25f * LudoGame.designHeight, LudoGame.designWidth * 0.9f, 0.37f * LudoGame.designHeight, 1, 1, true, Touchable.disabled, localPanel);
        String texture;
        // The two header images differ only in texture and a small vertical offset, 0.562 versus
        // 0.565 of the height.
        if(opponentType ==1) {
        	 texture = "select/computertext.png";
            ButtonFactory.createButton("localtext", texture, LudoGame.designWidth / 2f - LudoGame.designWidth * 0.43f / 2f, LudoGame.designHeight*.562f, LudoGame.designWidth * 0.43f, LudoGame.designHeight * 0.042f, 1, 1, true, Touchable.disabled, localPanel);
           
        }else {
        	 texture = "select/localtext.png";
            ButtonFactory.createButton("localtext", texture, LudoGame.designWidth / 2f - LudoGame.designWidth * 0.43f / 2f, LudoGame.designHeight*.565f, LudoGame.designWidth * 0.43f, LudoGame.designHeight * 0.042f, 1, 1, true, Touchable.disabled, localPanel);
           
        }
       
        // 3p is centred at 0.5w and 2p and 4p are shifted 0.27w to either side; for 2p the left
        // edge is 0.5w minus 0.1165w minus 0.27w, which is 0.1135w.
        ButtonFactory.createButton("2p", "select/2p.png", LudoGame.designWidth / 2f - (LudoGame.designWidth * 0.233f / 2f + LudoGame.designWidth * 0.27f), LudoGame.designHeight * 0.35f, LudoGame.designWidth * 0.233f, LudoGame.designHeight * 0.09f, 1, 1, true, Touchable.enabled, localPanel);
        ButtonFactory.createButton("3p", "select/3p.png", LudoGame.designWidth / 2f - LudoGame.designWidth * 0.233f / 2f, LudoGame.designHeight * 0.35f, LudoGame.designWidth * 0.233f, LudoGame.designHeight * 0.09f, 1, 1, true, Touchable.enabled, localPanel);
        ButtonFactory.createButton("4p", "select/4p.png", LudoGame.designWidth / 2f - (LudoGame.designWidth * 0.233f / 2f - LudoGame.designWidth * 0.27f), LudoGame.designHeight * 0.35f, LudoGame.designWidth * 0.233f, LudoGame.designHeight * 0.09f, 1, 1, true, Touchable.enabled, localPanel);
        ButtonFactory.createButton("close","image/close.png", LudoGame.designWidth*.85f, LudoGame.designHeight*.53f, LudoGame.designWidth*.1f, LudoGame.designHeight*.06f, 1, 1, true, Touchable.enabled, localPanel);

        localPanel.addAction(Actions.sequence(
                Actions.moveTo(0, 0f, 0.9f, Interpolation.swingOut),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is attached only after the slide-in, so taps while the
                        // panel moves reach nothing.
                        localPanel.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(
                                    InputEvent actor,
                                    float x,
                                    float y,
                                    int button,
                                    int pointer) {
                            	// The sound plays before the button check, so any mouse button
                            	// pressed on the panel clicks.
                            	if(!LudoGame.muted)
            		        		LudoGame.tapSound.setVolume(LudoGame.tapSound.play(), 0.6f);
                            	
                                if (button != 0) {
                                    return false;
                                }
                                Actor clicked = localPanel.hit(x, y, true);
                                // The panel background and header are disabled, so hit skips them
                                // and taps on them are ignored here.
                                if (clicked == null || clicked.getName() == null) return false;
                                // A quicker 0.1 second press than on the main menu, so the panel
                                // reacts sooner.
                                clicked.addAction(Actions.sequence(
                                        Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                        Actions.scaleTo(1f, 1f, 0.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {

                                                if ("close".equals(clicked.getName())) {
                                                    // Falls through to startSelectedGame with
                                                    // pendingVariant unchanged. That is 0 until a count is
                                                    // chosen, so the panel just slides out.
                                                    rootGroup.setTouchable(Touchable.enabled);
                                                }else if ("2p".equals(clicked.getName())) {
                                                	// Computer games map 2, 3 and 4 players to variants
                                                	// 1, 5 and 6; local games keep 2, 3 and 4.
                                                	if(opponentType == 1){
                                                    	 pendingVariant = 1;
                                                    }else {
                                                    	pendingVariant = 2;
                                                    }
                                                    
                                                } else if ("3p".equals(clicked.getName())) {
                                                	if(opponentType == 1){
                                                    	 pendingVariant = 5;
                                                    }else {
                                                    	pendingVariant = 3;
                                                    }
                                                   
                                                } else if ("4p".equals(clicked.getName())) {
                                                	if(opponentType == 1){
                                                    	 pendingVariant = 6;
                                                    }else {
                                                    	pendingVariant = 4;
                                                    }
                                                } else {
                                                    // A named actor that is not a panel button leaves
                                                    // the panel open and starts nothing.
                                                    return;
                                                }
                                                MainMenuScreen.this.startSelectedGame();
                                            }
                                        })));
                                return false;
                            }
                        });
                    }
                })));

    }

    /**
     * Slides the panel out, then starts the game that pendingVariant selects, or only closes the
     * panel when it is 0.
     */
    public void startSelectedGame() {
        // only while the panel has no running animation
        if (localPanel == null || localPanel.getActions().size != 0) return;
        // Slides the panel one design width to the right, off screen, before acting on
        // pendingVariant.
        localPanel.addAction(Actions.sequence(
                Actions.moveTo(LudoGame.designWidth, 0, 0.9f, Interpolation.swingIn),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Each branch clears the panel's children and listeners, detaches it from
                        // the stage and nulls the field, so openLocalPanel can build a fresh one
                        // next time.
                        if (pendingVariant == 0 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            panelOpen = false;
                      
                        } else if (pendingVariant == 1 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            // playerSlot goes first and pendingVariant second.
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 1));
                        } else if (pendingVariant == 5 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 5));
                        } else if (pendingVariant == 6 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 6));
                        } else if (pendingVariant == 2 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 2));
                        } else if (pendingVariant == 3 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 3));
                        } else if (pendingVariant == 4 && localPanel != null) {
                        	localPanel.clear();
            	            localPanel.remove();
                            localPanel = null;
                            LudoGame.instance.setScreen(new GameScreen(playerSlot, 4));
                        }
                        // Runs after every branch, including after setScreen, returning the menu
                        // to its normal touchable state.
                        fadeRect.setVisible(false);
                        panelOpen = false;
                        rootGroup.setTouchable(Touchable.enabled);
                    }
                })));
    }
    
	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void resize(int width, int height) {
		// After the viewport update the camera is placed at the fixed point 360, 640, replacing
		// whatever position the update left it at.
		stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();
	    
	}

	@Override
	public void pause() {
		
	}

	@Override
	public boolean keyDown(int keyCode) {
		// Backspace, escape and Android back are all treated as the back action.
		if (keyCode == Input.Keys.BACKSPACE || keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
			// Order matters: settings close first when dialogOpen is set and no panel is open,
			// then the exit panel when nothing is open, then the player-count panel. With
			// dialogOpen set, settingsGroup null and no panel, nothing happens.
			if(settingsGroup!=null && dialogOpen && !panelOpen) {
				PanelController.closeSettingsPanel();
			}else if(!dialogOpen  && !panelOpen){
				// Setting dialogOpen before showing means repeated back presses do not open a
				// second exit panel.
				dialogOpen = true;
				PanelController.showExitPanel(stage);
			}else if(panelOpen){
				// Acts like the close button. With pendingVariant at 0 the panel just slides out.
				startSelectedGame();
			}
		}
		// Returning false lets the multiplexer pass the key on to the stage as well.
		return false;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The batch keeps its own default projection in window pixels, so the background fills the
        // window whatever the stage viewport does.
        batch.begin();
        batch.draw(background, 0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch.end();
        stage.draw();
        // act runs after draw, so actions and animations advanced here first show on the next
        // frame.
        stage.act();
		
	}

}
