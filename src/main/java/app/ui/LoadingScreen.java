/*
 * Shows a splash screen: a background texture, the title image and a loading bar whose fill grows
 * over time, after which the game switches to a new MainMenuScreen. show() builds the Stage, the
 * Group and every actor, and attaches the repeating action that advances progress. render() draws
 * the background with its own SpriteBatch, then lets the stage act and draw, and that act call is
 * what drives the action. resize() works on the stage that show() creates.
 */
package app.ui;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class LoadingScreen extends InputAdapter implements Screen {

   private Stage stage;
    private SpriteBatch          renderer;
    private Texture background;

    Group stageGroup;

	LoadingBarController loadingBarController;
	Texture loadingBar;
	Image loadingSprite;
	long startTime;

    @Override
    public void hide() {


    }

    @Override
    public void dispose() {
    }

    @Override
    public void resize(int width, int height) {

		// update without the centring flag leaves the camera where it was, so its position is set
		// by hand and then the camera is refreshed.
		stage.getViewport().update(width, height);
		stage.getCamera().position.x=360f;
		stage.getCamera().position.y=640f;
		stage.getCamera().update();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

	float progress;

	@Override
    public void show() {
            // Every position below is a fraction of LudoGame.designWidth/designHeight, so the
            // layout follows the size passed here.
            stage = new Stage(new ExtendViewport(LudoGame.designWidth, LudoGame.designHeight));

        stageGroup = new Group();

		renderer = new SpriteBatch();
        background = new Texture(Gdx.files.internal("image/bg.jpg"));
        float titleWidth = LudoGame.designWidth * .66f;
        float titleHeight = LudoGame.designHeight * .11f;
        float titleX = LudoGame.designWidth / 2 - titleWidth / 2;
        float titleY = LudoGame.designHeight * .75f;

        ButtonFactory.createButton("ludotitle", "image/ludotitle.png", titleX, titleY, titleWidth, titleHeight, 1f, 1f, true, Touchable.disabled, stageGroup);

				startTime = System.currentTimeMillis();
				stage.addActor(stageGroup);
                loadingSprite = new Image(ButtonFactory.loadLinearTexture("image/loading_back.png"));
                // The back image and the controller below share x, y 400, a width of .54 of
                // designWidth and height 36, so the fill lies exactly over the back.
                loadingSprite.setSize(LudoGame.designWidth * .54f, 36f);
                loadingSprite.setPosition(LudoGame.designWidth / 2 - (LudoGame.designWidth * .54f) / 2, 400f);
                stageGroup.addActor(loadingSprite);
                loadingBar = new Texture(Gdx.files.internal("image/loading_bar.png"));
				loadingBar.setFilter(TextureFilter.Linear, TextureFilter.Linear);


				loadingBarController = new LoadingBarController(stageGroup, loadingBar,
						LudoGame.designWidth / 2 - (LudoGame.designWidth * .54f) / 2, 400f, LudoGame.designWidth * .54f, 36);

                progress = 0f;

                // Grows the bar every 0.02 s and opens the main menu once it is full.
                loadingBarController.addAction(Actions.forever(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // progress rises 0.02 per step, so the bar is full after about 50 steps,
                        // roughly one second plus frame timing; at 0.5 the fill is half of the
                        // full width. The >= test still ends the loop when the float sum lands
                        // just past 1.
                        progress += 0.02f;
                        loadingBarController.setFillWidth(progress * (LudoGame.designWidth * .54f));
                        if (progress >= 1) {
                            ((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenuScreen());
                        }
                    }
                }))));
    }

    @Override
    public void render(float deltaTime) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        renderer.begin();

		// Drawn first, at the window's pixel size and through its own batch, so the stage actors
		// appear on top of it.
		renderer.draw(background, 0, 0,
				Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		renderer.end();

			stage.act();
			stage.draw();

    }
}
