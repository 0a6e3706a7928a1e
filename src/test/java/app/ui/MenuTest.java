/*
 * Checks the main menu's buttons and panels from a freshly started menu: the sound toggle, the
 * share and like links, the settings panel with privacy and exit, the exit panel reached by the
 * back key, and the player panel that starts each of the six variants. Each panel is opened, given
 * time to slide in, and then closed or used.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Device;

/** The main menu: sound, share, like, settings, the exit panel, the back key and new games. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MenuTest {

    @Test
    public void soundButtonTogglesMute() {
        Device device = Play.menu();
        // The toggle swaps the button: music_on gives way to music_off and back.
        device.tap("music_on");
        device.frames(0.8f);
        assertTrue(LudoGame.muted);
        assertNotNull(device.stage().getRoot().findActor("music_off"));
        device.tap("music_off");
        device.frames(0.8f);
        assertFalse(LudoGame.muted);
        assertNotNull(device.stage().getRoot().findActor("music_on"));
    }

    @Test
    public void shareSendsTheStoreLinkAndLikeOpensIt() {
        Device device = Play.menu();
        device.tap("share");
        device.frames(0.8f);
        // share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = Play.started(device);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(StoreLinks.storeUrl, send.getStringExtra(Intent.EXTRA_TEXT));
        // The store link ends with the app's package name.
        assertTrue(StoreLinks.storeUrl.endsWith(device.activity.getPackageName()));

        device.tap("like");
        device.frames(0.8f);
        Intent view = Play.started(device);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(StoreLinks.storeUrl), view.getData());
    }

    @Test
    public void settingsOpenPrivacyAndExit() {
        Device device = Play.menu();
        device.tap("setting");
        device.frames(1.6f);
        device.tap("privacy");
        device.frames(0.4f);
        assertEquals(Uri.parse(StoreLinks.privacyUrl), Play.started(device).getData());
        // Opening the privacy link leaves the settings panel open.
        assertNotNull(MainMenuScreen.settingsGroup);
        device.tap("exit");
        device.frames(1.4f);
        assertNull(MainMenuScreen.settingsGroup);
        // Exit closes the panel and finishes the activity.
        assertTrue(device.activity.isFinishing());
    }

    @Test
    public void backOpensTheExitPanelWhoseNoClosesItAndYesExits() {
        Device device = Play.menu();
        device.back();
        device.frames(1.2f);
        assertNotNull(MainMenuScreen.exitGroup);
        // While the exit panel is open, the menu behind it takes no taps.
        assertEquals(Touchable.disabled, MainMenuScreen.rootGroup.getTouchable());
        device.tap("no");
        device.frames(1.3f);
        assertNull(MainMenuScreen.exitGroup);
        assertEquals(Touchable.enabled, MainMenuScreen.rootGroup.getTouchable());
        // No closes the panel, gives taps back to the menu and keeps the app running.
        assertFalse(device.activity.isFinishing());

        device.back();
        device.frames(1.2f);
        device.tap("yes");
        device.frames(0.4f);
        assertTrue(device.activity.isFinishing());
    }

    @Test
    public void backClosesTheOpenPanel() {
        Device device = Play.menu();
        device.tap("setting");
        device.frames(1.6f);
        // With a panel open, back closes that panel instead of opening the exit panel.
        device.back();
        device.frames(1.2f);
        assertNull(MainMenuScreen.settingsGroup);

        device.tap("computer");
        device.frames(1.6f);
        device.back();
        device.frames(1.2f);
        assertNull(MainMenuScreen.localPanel);
        assertNull(MainMenuScreen.exitGroup);
        assertEquals(Touchable.enabled, MainMenuScreen.rootGroup.getTouchable());
    }

    @Test
    public void thePlayerPanelStartsEachVariantAndCloses() {
        Device device = Play.menu();
        // Each row is the menu button, the player-count button and the variant it should start:
        // computer games are variants 1, 5 and 6, local games 2, 3 and 4.
        String[][] choices = {{"computer", "2p", "1"}, {"computer", "3p", "5"}, {"computer", "4p", "6"},
                {"local", "2p", "2"}, {"local", "3p", "3"}, {"local", "4p", "4"}};
        for (String[] choice : choices) {
            device.tap(choice[0]);
            device.frames(1.6f);
            device.tap(choice[1]);
            device.frames(1.2f);
            assertTrue(device.screen() instanceof GameScreen);
            assertEquals(Integer.parseInt(choice[2]), GameScreen.variant);
            // Goes straight back to a new menu rather than through the quit panel.
            LudoGame.instance.setScreen(new MainMenuScreen());
        }

        device.tap("computer");
        device.frames(0.7f);
        // A tap while the panel slides in is ignored.
        device.tap("close");
        device.frames(1.6f);
        assertNotNull(MainMenuScreen.localPanel);
        device.tap("close");
        device.frames(1.3f);
        assertNull(MainMenuScreen.localPanel);
        assertTrue(device.screen() instanceof MainMenuScreen);
    }
}
