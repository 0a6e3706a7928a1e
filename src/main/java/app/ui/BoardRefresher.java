package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Called as a roll starts: the rolling seat's dice gives way to the roll animation and takes no
 * second tap.
 */
public class BoardRefresher {

    public static void refresh() {
        Lane lane = FeedbackHelper.lane(GameScreen.currentPlayer);
        lane.diceButton.setTouchable(Touchable.disabled);
        lane.diceButton.setVisible(false);
    }
}
