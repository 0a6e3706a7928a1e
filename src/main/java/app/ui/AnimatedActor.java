/*
 * Draws an animation of texture regions into a fixed rectangle given at construction. The
 * animation stays frozen until play() resets its clock and makes the actor visible. After that,
 * act advances the clock and draw picks the key frame for the current time.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimatedActor extends Actor {

    Animation<TextureRegion> animation;
    float stateTime;
    /**
     * The draw rectangle is kept apart from the Actor's own bounds, and draw uses only these
     * fields, so setPosition or setSize on the actor does not move the image.
     */
    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;
    boolean playing;

    public AnimatedActor(TextureRegion[] frames, float frameDuration, Animation.PlayMode mode, float x, float y, float w, float h)
    {
        animation = new Animation<TextureRegion>(frameDuration, frames);

        animation.setPlayMode(mode);

        this.drawX = x;
        this.drawY = y;
        this.drawWidth = w;
        this.drawHeight = h;

        // While playing is false, act leaves stateTime untouched.
        playing = false;
    }

    @Override
    public void act(float delta)
    {
        if (!playing)
            
            return;

        // Time advances by Gdx.graphics.getDeltaTime(), not by delta. When
        // isAnimationFinished(stateTime) holds, time restarts at 0.5, not 0.
        stateTime += Gdx.graphics.getDeltaTime();

        if (animation.isAnimationFinished(stateTime))
        {
            stateTime = 0.5f;
        }
    }

    public void play()
    {
        // Resetting to 0 lets play() be called again to restart from the first frame.
        stateTime = 0f;
        playing = true;

        setVisible(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Drawing is skipped whenever isAnimationFinished holds for the current stateTime, as well
        // as while the actor is hidden.
        if (isVisible() && animation.getKeyFrame(stateTime) != null && !animation.isAnimationFinished(stateTime))
            batch.draw(animation.getKeyFrame(stateTime), drawX, drawY, drawWidth, drawHeight);
    }
    
}
