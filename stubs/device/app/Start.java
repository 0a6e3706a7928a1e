// The START runner: switches the phone on (see Device, the stand-in for the device's GPU, display
// and touch screen), lets the game load, then performs the steps given in -Dsteps and prints what
// the screen shows after each. Not part of the app, and not a check: it only prints.
//   mvn -q test -Dtest=Start -Dsteps=computer,2p
// A step is an actor name (tap it), x:y (tap that design point), back, pause (leave the app),
// resume (come back), or wait:N (N seconds).
package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final long started = System.nanoTime();

    private void print(String title, Device device) {
        System.out.printf("== %s (%.1f s)%n%s%n", title, (System.nanoTime() - started) / 1e9, device.dump());
    }

    @Test
    public void start() {
        Device device = Device.start();
        print("first frame", device);
        Class<?> first = device.screen().getClass();
        device.framesUntil(() -> device.screen().getClass() != first, 20);
        device.frames(0.5f);
        print("next screen", device);

        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            step = step.trim();
            try {
                if (step.equals("back")) {
                    device.back();
                } else if (step.equals("pause")) {
                    device.pause();
                } else if (step.equals("resume")) {
                    device.resume();
                } else if (step.startsWith("wait:")) {
                    device.frames(Float.parseFloat(step.substring(5)));
                } else if (step.matches("-?[\\d.]+:-?[\\d.]+")) {
                    String[] xy = step.split(":");
                    device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                } else {
                    device.tap(step);
                }
                if (!step.startsWith("wait:")) device.frames(2);
            } catch (AssertionError e) {
                print("step failed: " + step + ": " + e.getMessage(), device);
                throw e;
            }
            print("step: " + step, device);
        }
        System.out.printf("== done in %.1f s%n", (System.nanoTime() - started) / 1e9);
    }
}
