package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

/**
 * A player token/pawn that moves along the board path.
 * Tracks which lane it belongs to and its path for movement.
 */
public class Unit extends Image
{

    public Lane lane;
    public int index, position;
    public Image starEffect;
    /**
     * Holds the list that GameScreen's path field for this color pointed to when the token was
     * built. Reassigning that field later does not change it.
     */
    ArrayList<Vector2> path;

    /**
     * Creates a token without a lane.
     */
    public Unit(Texture texture, int index)
    {
        super(texture);
        lane = null;
        this.index = index;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (starEffect != null)
        {
            starEffect.setPosition(getX() + 3.0f, getY() - 2.0f);
        }
    }

    /**
     * Only tokens from the five-argument constructor have a starEffect. Calling this or stopEffect
     * on the other kind throws NullPointerException.
     */
    public void startEffect()
    {
        starEffect.addAction(Actions.forever(
                Actions.rotateBy(-360, 1.5f)));
        starEffect.setVisible(true);
    }

    public void stopEffect()
    {
        starEffect.clearActions();
        starEffect.setRotation(0.0f);
        starEffect.setVisible(false);
    }

    /**
     * Slides the token to (x, y) over 0.3 s.
     */
    public void moveTo(float x, float y)
    {
        addAction(Actions.moveTo(x, y, 0.3f));
    }

    /**
     * Full constructor for a player token on the board.
     */
    public Unit(Texture texture, int index, int position, Lane lane, Group parentGroup)
    {
        super(texture);
        this.lane = lane;
        this.index = index;
        this.position = position;
        starEffect = ButtonFactory.createButton("effect", "image/star.png", 0.0f, -100.0f, 40.0f, 40.0f, 1.0f, 1.0f, false, Touchable.disabled, parentGroup);

        // lane must be non-null here. A diceColor outside 1..4 leaves path null.
        switch (lane.diceColor)
        {
            case 1:
                path = GameScreen.yellowPath;
                break;
            case 3:
                path = GameScreen.redPath;
                break;
            case 2:
                path = GameScreen.greenPath;
                break;
            case 4:
                path = GameScreen.bluePath;
        }
    }
}
