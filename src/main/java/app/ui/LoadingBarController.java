package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The loading screen's bar: draws its texture at its rectangle, as wide as the fill width the
 * screen sets (0 at first).
 */
public class LoadingBarController extends Actor {

    private final Texture texture;
    private float fillWidth;

    public LoadingBarController(Group group, Texture texture, float x, float y, float width, float height) {
        this.texture = texture;
        setBounds(x, y, width, height);
        group.addActor(this);
    }

    public void setFillWidth(float width) {
        fillWidth = width;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, getX(), getY(), fillWidth, getHeight());
    }
}
