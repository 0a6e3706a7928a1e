package app.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Splash screen: draws the background, title and a loading bar that fills over a fixed time, then
 * replaces itself with MainMenuScreen.
 */
public class LoadingScreen extends j0.l_2 implements j0.r_2 {

   private Stage stage;
    private p0.f_2          renderer;
    private Texture background;

    Group stageGroup;

	LoadingBarController loadingBarController;
	Texture loadingBar;
	w0.b_2 loadingSprite;
	long startTime;

    @Override
    public void N() {


    }

    @Override
    public void f(int width, int height) {

		stage.j0().n(width, height);
		stage.f0().a.e=360f;
		stage.f0().a.f=640f;
		stage.f0().c();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

	float progress;

	@Override
    public void i() {
            // Every position below is a fraction of GameConfig.designWidth/designHeight, so the
            // layout follows the size passed here.
            stage = new Stage(new a1.a_2(GameConfig.designWidth, GameConfig.designHeight));

        stageGroup = new Group();

		renderer = new p0.f_2();
        background = new Texture(Gdx.files.a("image/bg.jpg"));
        float startBtnWidth = GameConfig.designWidth * .66f;
        float startBtnHeight = GameConfig.designHeight * .11f;
        float startBtnX = GameConfig.designWidth / 2 - startBtnWidth / 2;
        float startBtnY = GameConfig.designHeight * .75f;

        Group buildUi = stageGroup;
                ButtonFactory.createButton("ludotitle", "image/ludotitle.png", startBtnX, startBtnY, startBtnWidth, startBtnHeight, 1f, 1f, true, Touchable.disabled, buildUi);

				startTime = System.currentTimeMillis();
				stage.T(stageGroup);
                loadingSprite = new w0.b_2(ButtonFactory.loadLinearTexture("image/loading_back.png"));
                loadingSprite.g0(GameConfig.designWidth * .54f, 36f);
                // Centres a bar 54% of the design width: x = width/2 - 0.27*width = 0.23*width,
                // e.g. 82.8 for a width of 360.
                loadingSprite.b0(GameConfig.designWidth / 2 - (GameConfig.designWidth * .54f) / 2, 400f);
                stageGroup.m0(loadingSprite);
                loadingBar = new Texture(Gdx.files.a("image/loading_bar.png"));
				loadingBar.h(TextureFilter.Linear, TextureFilter.Linear);


				// Same rectangle as loadingSprite so the fill sits over its backing; change both
				// together.
				loadingBarController = new LoadingBarController(stageGroup, loadingBar,
						GameConfig.designWidth / 2 - (GameConfig.designWidth * .54f) / 2, 400f, GameConfig.designWidth * .54f, 36);

                progress = 0f;

                // Grows the bar every 0.02 s and opens the main menu once it is full.
                loadingBarController.j(Actions.g(Actions.q(Actions.c(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Each 0.02 s tick adds 0.02, so about 50 ticks (roughly one second) fill
                        // the bar. Float sums can land just under 1 after 50 steps, so the switch
                        // may come one tick later.
                        progress += 0.02f;
                        // Fill width grows in proportion to progress, e.g. 0.5 * (360 * 0.54) =
                        // 97.2 for a width of 360.
                        loadingBarController.n0(progress * (GameConfig.designWidth * .54f));
                        if (progress >= 1) {
                            ((Game) Gdx.app.q()).setScreen(new MainMenuScreen());
                        }
                    }
                }))));
    }

    @Override
    public void o(float deltaTime) {
        Gdx.g.d(0f, 0f, 0f, 1f);
        Gdx.g.V(GL20.GL_COLOR_BUFFER_BIT);
        renderer.C();

		// The background is sized in window pixels from Gdx.graphics, unlike the stage, which uses
		// design units.
		renderer.h(background, 0, 0,
				Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		renderer.g();

			// Stage calls come after the background block so stage content is layered above it.
			stage.Q();
			stage.a0();

    }
}
