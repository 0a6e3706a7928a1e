package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Hands the turn around the seats of the variant: 1 and 3 in variants 1 and 2, 1 to 3 in
 * variants 3 and 5, and 1 to 4 in variants 4 and 6.
 */
public class FeedbackHelper {

    /**
     * Gives the turn to the next seat of the variant.
     */
    public static void nextTurn() {
        Lane lane = lane(GameScreen.currentPlayer);
        lane.resetPieces();
        lane.diceButton.setTouchable(Touchable.disabled);
        do {
            GameScreen.currentPlayer = GameScreen.currentPlayer % 4 + 1;
        } while (!seated(GameScreen.currentPlayer));
        startTurn();
    }

    /**
     * Shows the turn marker and arrow of currentPlayer and lets it roll: a human seat by its
     * dice, a computer seat by itself after a short delay.
     */
    static void startTurn() {
        GameScreen.yellowTurn.setVisible(GameScreen.currentPlayer == 1);
        GameScreen.greenTurn.setVisible(GameScreen.currentPlayer == 2);
        GameScreen.redTurn.setVisible(GameScreen.currentPlayer == 3);
        GameScreen.blueTurn.setVisible(GameScreen.currentPlayer == 4);
        OverlayController.hideArrows();
        OverlayController.showTurnArrow();
        Lane lane = lane(GameScreen.currentPlayer);
        if (lane.isComputer) {
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameScreen.rollDice();
                }
            })));
        } else {
            lane.diceButton.setTouchable(Touchable.enabled);
        }
    }

    static boolean seated(int seat) {
        if (GameScreen.variant == 1 || GameScreen.variant == 2) {
            return seat == 1 || seat == 3;
        }
        if (GameScreen.variant == 3 || GameScreen.variant == 5) {
            return seat <= 3;
        }
        return true;
    }

    static Lane lane(int seat) {
        switch (seat) {
            case 1:
                return GameScreen.yellowPlayer;
            case 2:
                return GameScreen.greenPlayer;
            case 3:
                return GameScreen.redPlayer;
            default:
                return GameScreen.bluePlayer;
        }
    }
}
