package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Ends the game behind the grown result panel: the seats' pieces lose their marks and no dice
 * takes a tap.
 */
public class TileAdvancer {

    /** Variant 1: its two seats, yellow and red. */
    public static void stopVariantOneSeats(Unit unit) {
        stopSeats(unit);
    }

    /** The other variants: every seat of the variant. */
    public static void stopSeats(Unit unit) {
        for (int seat = 1; seat <= 4; seat++) {
            if (FeedbackHelper.seated(seat)) {
                stop(FeedbackHelper.lane(seat));
            }
        }
    }

    private static void stop(Lane lane) {
        lane.resetPieces();
        lane.diceButton.setTouchable(Touchable.disabled);
    }
}
