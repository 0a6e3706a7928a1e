// Stand-in for the device (GPU, display, touch screen and keys) that drives the game under
// Robolectric on a JVM. Not part of the app: it does only what the phone would do (create the GL
// surface, draw frames in real time, deliver touches and keys) and reports what the screen shows.
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone around the game: {@link #start()} launches AndroidLauncher and creates its GL surface
 * (the size of the view, or of the display), {@link #frames} draws frames in real time, {@link
 * #tap} and {@link #back} deliver input, {@link #pause} and {@link #resume} leave the app and come
 * back, {@link #dump} describes the screen. Call it on the test (main) thread.
 */
public final class Device {

    /** The display refreshes at 60 Hz: a frame starts every 1/60 s, as with vsync. */
    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    public final AndroidLauncher activity;
    private final ActivityController<AndroidLauncher> controller;
    private final AndroidGraphics graphics;
    private final GL10 gl = GLStandIn.get();
    private long clock = System.nanoTime();
    private long nextFrame = clock;

    private Device(ActivityController<AndroidLauncher> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.graphics = (AndroidGraphics) activity.getGraphics();
        View view = graphics.getView();
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : display.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : display.heightPixels;
        graphics.onSurfaceCreated(gl, null);
        graphics.setGL20(GLStandIn.gl20());
        graphics.onSurfaceChanged(gl, width, height); // runs create() and resize()
        frame();
    }

    /** Launches AndroidLauncher, creates its surface and draws the first frame. */
    public static Device start() {
        return new Device(Robolectric.buildActivity(AndroidLauncher.class).setup());
    }

    /**
     * The user leaves the app (home key, a call): the Activity's onPause runs here while a GL
     * thread of the device draws frames at 60 Hz, as the phone's does, until the pause returns
     * (libGDX's pause waits for a frame to pause the game); then that thread ends.
     */
    public void pause() {
        AtomicBoolean paused = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!paused.get()) {
                graphics.onDrawFrame(gl);
                sleepUntil(System.nanoTime() + FRAME_NANOS);
            }
        }, "GLThread");
        glThread.start();
        try {
            controller.pause();
        } finally {
            paused.set(true);
            try {
                glThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The user comes back: the Activity's onResume, then a frame (the game resumes on the next frame). */
    public void resume() {
        controller.resume();
        frame();
    }

    /** Draws frames at 60 Hz for this many seconds of real time (at least one frame). */
    public void frames(float seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            frame();
        } while (System.nanoTime() < end);
    }

    /** Draws frames at 60 Hz until done says so or maxSeconds have passed; returns done's last answer. */
    public boolean framesUntil(BooleanSupplier done, float maxSeconds) {
        long end = System.nanoTime() + (long) (maxSeconds * 1e9);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() >= end) return false;
            frame();
        }
        return true;
    }

    /** Waits for the next refresh, then the GL thread's onDrawFrame, then the main looper runs what is due. */
    private void frame() {
        nextFrame = Math.max(nextFrame + FRAME_NANOS, System.nanoTime());
        sleepUntil(nextFrame);
        graphics.onDrawFrame(gl);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
        clock = now;
    }

    private static void sleepUntil(long nanoTime) {
        long wait = nanoTime - System.nanoTime();
        if (wait <= 0) return;
        try {
            Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public Screen screen() {
        return ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    /** The field named "stage" of the current screen (or of a superclass). */
    public Stage stage() {
        Screen screen = screen();
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("stage");
                field.setAccessible(true);
                return (Stage) field.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " has no field named stage");
    }

    /** Taps the centre of the visible actor with this name (touchable first, then the topmost). */
    public void tap(String name) {
        Actor best = null;
        List<String> names = new ArrayList<>();
        for (Actor actor : visibleActors()) {
            if (actor.getName() != null) names.add(actor.getName());
            if (name.equals(actor.getName()) && (best == null || touchable(actor) || !touchable(best))) best = actor;
        }
        if (best == null) {
            throw new AssertionError("no visible actor named \"" + name + "\" on "
                    + screen().getClass().getSimpleName() + "; visible names: " + names);
        }
        Vector2 centre = best.localToStageCoordinates(new Vector2(best.getWidth() / 2, best.getHeight() / 2));
        tap(centre.x, centre.y);
    }

    /** Taps a stage (design) point: finger down, 0.06 s of frames, finger up, one frame. */
    public void tap(float x, float y) {
        Vector2 pixel = stage().stageToScreenCoordinates(new Vector2(x, y));
        View view = graphics.getView();
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, pixel);
        frames(0.06f);
        touch(view, down, MotionEvent.ACTION_UP, pixel);
        frames(0);
    }

    private static void touch(View view, long downTime, int action, Vector2 pixel) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pixel.x, pixel.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses and releases the BACK key, as the window delivers it, then draws a frame. */
    public void back() {
        View view = graphics.getView();
        if (!view.hasFocus()) view.requestFocus();
        long time = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        frames(0.03f);
        time = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        frames(0);
    }

    /** Visible actors of the stage, depth-first in draw order. */
    private List<Actor> visibleActors() {
        List<Actor> out = new ArrayList<>();
        collect(stage().getRoot(), out);
        return out;
    }

    private static void collect(Group group, List<Actor> out) {
        for (Actor child : group.getChildren()) {
            if (!child.isVisible()) continue;
            out.add(child);
            if (child instanceof Group) collect((Group) child, out);
        }
    }

    private static boolean touchable(Actor actor) {
        if (actor.getTouchable() != Touchable.enabled) return false;
        for (Group parent = actor.getParent(); parent != null; parent = parent.getParent()) {
            if (parent.getTouchable() == Touchable.disabled) return false;
        }
        return true;
    }

    private static int depth(Actor actor) {
        int depth = 0;
        for (Group parent = actor.getParent(); parent != null && parent.getParent() != null; parent = parent.getParent()) depth++;
        return depth;
    }

    /**
     * What the screen shows: the screen class, each visible actor (texture file, label text or
     * class, #name, stage rectangle, alpha if below 1, touchable), the visible ad views, the
     * intents started since the last dump and whether the activity is finishing.
     */
    public String dump() {
        StringBuilder out = new StringBuilder("screen: ").append(screen().getClass().getSimpleName())
                .append(" (surface ").append(graphics.getWidth()).append('x').append(graphics.getHeight())
                .append(", frame ").append(graphics.getFrameId()).append(")\n");
        for (Actor actor : visibleActors()) {
            out.append("  ".repeat(depth(actor) + 1)).append(describe(actor));
            if (actor.getName() != null) out.append(" #").append(actor.getName());
            Vector2 a = actor.localToStageCoordinates(new Vector2(0, 0));
            Vector2 b = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
            out.append(String.format(Locale.ROOT, " @%d,%d %dx%d", Math.round(Math.min(a.x, b.x)),
                    Math.round(Math.min(a.y, b.y)), Math.round(Math.abs(b.x - a.x)), Math.round(Math.abs(b.y - a.y))));
            float alpha = 1;
            for (Actor up = actor; up != null; up = up.getParent()) alpha *= up.getColor().a;
            if (alpha < 0.995f) out.append(String.format(Locale.ROOT, " alpha=%.2f", alpha));
            if (touchable(actor)) out.append(" touchable");
            out.append('\n');
        }
        out.append("ads: topAd=").append(visibility(R.id.topAd)).append(" bottomAd=").append(visibility(R.id.bottomAd)).append('\n');
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(0, "started: " + describe(intent) + "\n"); // they come newest first
        }
        started.forEach(out::append);
        out.append("finishing: ").append(activity.isFinishing()).append('\n');
        return out.toString();
    }

    private String visibility(int id) {
        View view = activity.findViewById(id);
        if (view == null) return "absent";
        int v = view.getVisibility();
        return v == View.VISIBLE ? "VISIBLE" : v == View.INVISIBLE ? "INVISIBLE" : "GONE";
    }

    private static String describe(Actor actor) {
        if (actor instanceof Image) return texture(((Image) actor).getDrawable());
        if (actor instanceof Label) return "Label \"" + ((Label) actor).getText() + "\"";
        String type = actor.getClass().getSimpleName().isEmpty() ? actor.getClass().getName() : actor.getClass().getSimpleName();
        if (actor instanceof Group) return type;
        // A custom actor: show the first texture it holds, if any.
        for (Class<?> c = actor.getClass(); c != Actor.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Texture.class.isAssignableFrom(field.getType()) && !TextureRegion.class.isAssignableFrom(field.getType())
                        && !Drawable.class.isAssignableFrom(field.getType())) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(actor);
                    if (value != null) return type + " " + texture(value);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // not readable: keep looking
                }
            }
        }
        return type;
    }

    /** The file a Texture, TextureRegion, Sprite or texture Drawable was loaded from. */
    private static String texture(Object source) {
        Texture texture = null;
        if (source instanceof Texture) texture = (Texture) source;
        else if (source instanceof Sprite) texture = ((Sprite) source).getTexture();
        else if (source instanceof TextureRegion) texture = ((TextureRegion) source).getTexture();
        else if (source instanceof SpriteDrawable) texture = ((SpriteDrawable) source).getSprite().getTexture();
        else if (source instanceof TextureRegionDrawable) texture = ((TextureRegionDrawable) source).getRegion().getTexture();
        else if (source instanceof NinePatchDrawable) texture = ((NinePatchDrawable) source).getPatch().getTexture();
        if (texture == null) return source == null ? "(no drawable)" : source.getClass().getSimpleName();
        if (texture.getTextureData() instanceof FileTextureData) {
            return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
        }
        return texture.getTextureData().getClass().getSimpleName();
    }

    @SuppressWarnings("deprecation")
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(" data=").append(intent.getData());
        if (intent.getType() != null) out.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                out.append(' ').append(key).append('=')
                        .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : String.valueOf(value));
            }
        }
        return out.toString();
    }
}
