package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Random;

import com.badlogic.gdx.math.Vector2;

import app.Device;

/** Test helper: starts the app to the main menu or a game and sets what chance would decide. */
class Play {

    static Device menu() {
        // Robolectric keeps static fields between tests; a new process starts them as below.
        LudoGame.muted = false;
        MainMenuScreen.dialogOpen = MainMenuScreen.panelOpen = false;
        MainMenuScreen.settingsGroup = MainMenuScreen.exitGroup = MainMenuScreen.localPanel = null;
        GameScreen.quitGroup = GameScreen.confirmGroup = null;
        GameScreen.exitRequested = GameScreen.dialogShown = GameScreen.paused = false;
        GameScreen.random = new Random();
        PanelController.exitCode = 0;
        Device device = Device.start();
        device.framesUntil(() -> device.screen() instanceof MainMenuScreen, 6);
        device.frames(0.3f);
        return device;
    }

    /** Opens the game of a variant as the player panel does. */
    static Device game(int variant) {
        Device device = menu();
        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, variant));
        device.frames(0.1f);
        return device;
    }

    /** The dice gives these rolls, in order, then 6s. */
    static void rolls(final int... values) {
        GameScreen.random = new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                int roll = next < values.length ? values[next++] : 6;
                return bound == 2 ? roll - 5 : roll - 1;
            }
        };
    }

    /** Puts a piece on a tile of its path (-1: home). */
    static void place(Unit unit, int tile) {
        unit.position = tile;
        unit.lane.moved = true;
        if (tile > 0) {
            Vector2 at = unit.path.get(tile - 1);
            unit.setPosition(at.x, at.y);
        }
    }

    static void tap(Device device, Unit unit) {
        device.tap(unit.getX() + unit.getWidth() / 2, unit.getY() + unit.getHeight() / 2);
    }

    static boolean marked(Unit unit) {
        return unit.starEffect.isVisible();
    }

    static Intent started(Device device) {
        return shadowOf(device.activity).getNextStartedActivity();
    }
}
