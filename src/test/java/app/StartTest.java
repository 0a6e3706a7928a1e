// Test of the start job, run on the device stand-in app.Device (GPU, display, touch; see
// stubs/device). Not part of the app.
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.LoadingScreen;
import app.ui.MainMenuScreen;

/** The start job: the launcher shows the loading screen, then the main menu under its banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsLoadingScreenThenMainMenu() {
        Device device = Device.start();
        assertEquals(LoadingScreen.class, device.screen().getClass());

        // The bar fills in 50 ticks; at 60 Hz a tick takes three frames, so about 2.5 s.
        device.framesUntil(() -> device.screen() instanceof MainMenuScreen, 5);
        device.frames(0.3f);

        assertEquals(device.dump(), MainMenuScreen.class, device.screen().getClass());
        for (String button : new String[] {"computer", "local", "setting", "share", "like", "music_on"}) {
            Actor actor = device.stage().getRoot().findActor(button);
            assertNotNull(button + " missing:\n" + device.dump(), actor);
            assertTrue(button + " hidden:\n" + device.dump(), actor.isVisible() && actor.ascendantsVisible());
        }
        assertEquals(View.VISIBLE, device.activity.findViewById(R.id.bottomAd).getVisibility());
        assertEquals(View.INVISIBLE, device.activity.findViewById(R.id.topAd).getVisibility());
    }
}
