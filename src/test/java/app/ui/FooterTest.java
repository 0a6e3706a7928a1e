/*
 * Drives a variant-1 game through its footer and quit flow: the sound button, the rate link, the
 * quit panel opened by tap or by the back key, and pausing and resuming. On the way back to the
 * menu it checks the interstitial count and which banners show.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Device;
import app.R;

/** The game's footer, the quit panel, the back key in a game, the ads and leaving the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FooterTest {

    @Test
    public void soundTogglesAndRateUsOpensTheStorePage() {
        Device device = Play.game(1);
        device.tap("sound_on");
        device.frames(0.4f);
        assertTrue(LudoGame.muted);
        assertNotNull(device.stage().getRoot().findActor("sound_off"));
        device.tap("rateus");
        device.frames(0.4f);
        assertEquals(Uri.parse(StoreLinks.storeUrl), Play.started(device).getData());
    }

    @Test
    public void quitPanelNoStaysYesLeavesWithAnInterstitial() {
        Device device = Play.game(1);
        // shownCount is static and carries over between tests, so each test compares against the
        // count at its start.
        int shown = InterstitialAd.shownCount;
        device.tap("quit");
        device.frames(1.2f);
        assertNotNull(GameScreen.quitGroup);
        device.tap("no");
        device.frames(1.8f);
        assertNull(GameScreen.quitGroup);
        assertTrue(device.screen() instanceof GameScreen);

        // The back key opens the same quit panel that the quit button does.
        device.back();
        device.frames(1.2f);
        assertNotNull(GameScreen.quitGroup);
        device.tap("yes");
        device.frames(1.8f);
        assertTrue(device.screen() instanceof MainMenuScreen);
        // The first leave loads an interstitial, the second shows it.
        assertEquals(shown + 1, InterstitialAd.shownCount);
        // Back on the menu only the bottom banner shows, as at launch.
        assertEquals(View.VISIBLE, device.activity.findViewById(R.id.bottomAd).getVisibility());
        assertEquals(View.INVISIBLE, device.activity.findViewById(R.id.topAd).getVisibility());
    }

    @Test
    public void pauseHoldsTheGameAndResumeGoesOnAndAsksForTheInterstitial() {
        Device device = Play.game(1);
        int shown = InterstitialAd.shownCount;
        device.pause();
        // Pausing the activity sets the game's static paused flag; resuming clears it within a
        // frame.
        assertTrue(GameScreen.paused);
        device.resume();
        device.frames(0.1f);
        assertFalse(GameScreen.paused);
        device.tap("yellow");
        // A roll that starts after the resume shows the dice takes taps again.
        assertTrue(GameScreen.yellowPlayer.rollAnimation.playing);

        // The resume loaded an interstitial: the first leave shows it.
        device.frames(0.6f);
        // Unlike the quit test, no earlier leave is needed here before the interstitial shows.
        device.tap("quit");
        device.frames(1.2f);
        device.tap("yes");
        device.frames(1.8f);
        assertTrue(device.screen() instanceof MainMenuScreen);
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }
}
