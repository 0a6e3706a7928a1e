/*
 * Sets up the game application and holds shared static state: the platform hook, the 720 x 1280
 * design size, win counters, the muted flag and the game's sounds. create() records the instance,
 * notifies the platform, loads seven sounds, looks up preferences and then opens the loading
 * screen. pause() flushes preferences and resume() looks them up again.
 */
package app.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;

public class LudoGame extends Game {

    public static Board platform;
    public static String prefsName;
    /**
     * GameScreen reads these values; its marker fields copy them once at class load, while
     * initLayout() reads them on each call.
     */
    public static float designWidth = 720.0f;
    public static float designHeight = 1280.0f;
    public static LudoGame instance;

    public static int redWinsInVariantOne;
    public static int yellowWins;
    public static int greenWins;
    public static int redWins;
    public static int blueWins;
    public static Sound rollingMusic;
    public static Sound walkClockMusic;
    public static Sound redMusic;
    public static Sound walkAntiClockMusic;
    public static Sound winMusic;
    public static Sound homeMusic;
    public static Sound tapSound;
    public static boolean muted;

    static {
        prefsName = "LudoKing";
    }

    public LudoGame(Board b) {
        platform = b;
    }

    public void loadPrefs() {
        // The Preferences object is looked up but not kept, and no values are read from it.
        Gdx.app.getPreferences(prefsName);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void resume() {
        super.resume();
        this.loadPrefs();
    }

    @Override
    public void pause() {
        // Preferences are flushed on pause() and looked up again on resume() and at startup in
        // create().
        super.pause();
        this.savePrefs();
    }

    @Override
    public void create() {
        instance = this;
        if (platform != null) {
            platform.onMenuShown(false, true);
        }

        rollingMusic = Gdx.audio.newSound(Gdx.files.internal("music/roling.ogg"));
        walkClockMusic = Gdx.audio.newSound(Gdx.files.internal("music/pawnswalkclock.ogg"));
        redMusic = Gdx.audio.newSound(Gdx.files.internal("music/singlered.ogg"));
        walkAntiClockMusic = Gdx.audio.newSound(Gdx.files.internal("music/pawnswalkanticlock.ogg"));
        winMusic = Gdx.audio.newSound(Gdx.files.internal("music/win.ogg"));
        homeMusic = Gdx.audio.newSound(Gdx.files.internal("music/pawnsopenhome.ogg"));
        tapSound = Gdx.audio.newSound(Gdx.files.internal("music/tap.ogg"));

        this.loadPrefs();
        // Runs only after every sound is loaded, so later screens can play them.
        instance.setScreen(new LoadingScreen());
    }

    public void savePrefs() {
        Preferences prefs = Gdx.app.getPreferences(prefsName);
        // flush() writes any pending preference changes to storage.
        if (prefs != null) {
            prefs.flush();
        }
    }
}
