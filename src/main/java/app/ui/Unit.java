package app.ui;

import java.util.ArrayList;

/**
 * A player token/pawn that moves along the board path.
 * Tracks which dice lane it belongs to and its path for movement.
 */
public class Unit extends w0.b_2
{

    public Lane dice;
    public int tileWidth, tileHeight;
    public w0.b_2 starEffect;
    /**
     * Holds the list that GameScreen's path field for this color pointed to when the token was
     * built. Reassigning that field later does not change it.
     */
    ArrayList<r0.i_2> path;

    /**
     * Creates a token without a lane.
     */
    public Unit(o0.l_2 texture, int tileWidth)
    {
        super(texture);
        dice = null;
        this.tileWidth = tileWidth;
    }

    @Override
    public void i(float delta)
    {
        super.i(delta);
        if (starEffect != null)
        {
            starEffect.b0(I() + 3.0f, K() - 2.0f);
        }
    }

    /**
     * Only tokens from the five-argument constructor have a starEffect. Calling this or stopEffect
     * on the other kind throws NullPointerException.
     */
    public void startEffect()
    {
        starEffect.j(v0.a_2.g(
                v0.a_2.j(-360, 1.5f)));
        starEffect.j0(true);
    }

    public void stopEffect()
    {
        starEffect.m();
        starEffect.d0(0.0f);
        starEffect.j0(false);
    }

    /**
     * Full constructor for a player token on the board.
     */
    public Unit(o0.l_2 texture, int tileWidth, int tileHeight, Lane dice, u0.e_2 parentGroup)
    {
        super(texture);
        this.dice = dice;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        starEffect = WidgetFactory.createButton("effect", "image/star.png", 0.0f, -100.0f, 40.0f, 40.0f, 1.0f, 1.0f, Boolean.FALSE, u0.i_2.disabled, parentGroup);

        // dice must be non-null here. A diceColor outside 1..4 leaves path null.
        switch (dice.diceColor)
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
