package app.ui;

public class LudoGame extends j0.h_2 {

    public static Board platform;
    public static String prefsName;
    /**
     * GameScreen's static mark fields read these when that class loads. Changing them afterwards
     * leaves those fields at values based on 720 and 1280.
     */
    public static float designWidth = 720.0f;
    public static float designHeight = 1280.0f;
    public static LudoGame instance;

    public static int moveCount;
    public static int turnCount;
    public static int sixCount;
    public static int captureCount;
    public static int winCount;
    public static k0.a_2 rollingMusic;
    public static k0.a_2 walkClockMusic;
    public static k0.a_2 redMusic;
    public static k0.a_2 walkAntiClockMusic;
    public static k0.a_2 winMusic;
    public static k0.a_2 homeMusic;
    public static k0.a_2 tapSound;
    public static boolean muted;

    static {
        prefsName = "LudoKing";
    }

    public LudoGame(Board b) {
        platform = b;
    }

    /**
     * The returned preferences object is discarded, so only the lookup by prefsName happens.
     */
    public void loadPrefs() {
        j0.i_2.a.i(prefsName);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        super.d();
        this.loadPrefs();
    }

    @Override
    public void e() {
        // Preferences are flushed on e() and looked up again on d() and at startup in g().
        super.e();
        this.savePrefs();
    }

    @Override
    public void g() {
        // instance must be set first, because the last line switches screens through it.
        instance = this;
        if (platform != null) {
            platform.o(false, true);
        }

        rollingMusic = j0.i_2.c.f(j0.i_2.e.a("music/roling.ogg"));
        walkClockMusic = j0.i_2.c.f(j0.i_2.e.a("music/pawnswalkclock.ogg"));
        redMusic = j0.i_2.c.f(j0.i_2.e.a("music/singlered.ogg"));
        walkAntiClockMusic = j0.i_2.c.f(j0.i_2.e.a("music/pawnswalkanticlock.ogg"));
        winMusic = j0.i_2.c.f(j0.i_2.e.a("music/win.ogg"));
        homeMusic = j0.i_2.c.f(j0.i_2.e.a("music/pawnsopenhome.ogg"));
        tapSound = j0.i_2.c.f(j0.i_2.e.a("music/tap.ogg"));

        this.loadPrefs();
        instance.a(new LoadingScreen());
    }

    public void savePrefs() {
        j0.q_2 prefs = j0.i_2.a.i(prefsName);
        if (prefs != null) {
            prefs.flush();
        }
    }
}
