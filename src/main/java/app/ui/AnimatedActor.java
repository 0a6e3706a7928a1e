package app.ui;

/**
 * Plays a frame animation in a fixed draw rectangle. It stays idle until play() is called.
 */
public class AnimatedActor extends u0.b_2 {

    p0.a_2<p0.g_2> animation;
    float stateTime;
    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;
    boolean playing;

    public AnimatedActor(p0.g_2[] frames, float frameDuration, p0.a_2.b_2 mode, float x, float y, float w, float h)
    {
        animation = new p0.a_2<p0.g_2>(frameDuration, frames);

        animation.e(mode);

        this.drawX = x;
        this.drawY = y;
        this.drawWidth = w;
        this.drawHeight = h;

        playing = false;
    }

    @Override
    public void i(float delta)
    {
        if (!playing)
            
            return;

        // Time advances by j0.i_2.b.a(), not by delta. When c(stateTime) holds, time restarts at
        // 0.5, not 0.
        stateTime += j0.i_2.b.a();

        if (animation.c(stateTime))
        {
            stateTime = 0.5f;
        }
    }

    public void play()
    {
        stateTime = 0f;
        playing = true;

        j0(true);
    }

    @Override
    public void q(p0.b_2 batch, float parentAlpha)
    {
        if (O() && animation.a(stateTime) != null && !animation.c(stateTime))
            batch.x(animation.a(stateTime), drawX, drawY, drawWidth, drawHeight);
    }
    
}
