package app.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Handles the current roll for the blue computer seat of variant 6, in FirstLaneDeployer's order:
 * a capture first, then on a 6 a piece from home, then the piece chooseMovablePiece picks (or the
 * only movable one), and otherwise the turn passes after 0.6 s.
 */
public class BlueMoveHandler {

    public static void applyMove() {
        Lane blue = GameScreen.bluePlayer;
        int roll = TurnState.diceValue;
        if (roll > 6 && !blue.moved) {
            return;
        }
        blue.recordRoll(roll);
        Unit chosen = null;
        if (!blue.moved) {
            if (roll == 6) {
                blue.moved = true;
                chosen = blue.piece1;
            }
        } else if (roll <= 6) {
            Unit[] units = UnitSpawner.findCaptures(blue, roll, 13, GameScreen.yellowPlayer);
            if (units != null) {
                chosen = units[0];
            } else if (roll == 6) {
                for (Unit piece : new Unit[]{blue.piece1, blue.piece2, blue.piece3, blue.piece4}) {
                    if (chosen == null && piece.position == -1) {
                        chosen = piece;
                    }
                }
            }
            if (chosen == null) {
                chosen = Lane.countPiecesOnBoard(blue) > 1 ? blue.chooseMovablePiece(blue, roll) : Lane.findFirstMovablePiece(blue);
            }
        } else {
            return;
        }
        OverlayController.hideArrows();
        if (chosen != null) {
            SelectionManager.select(chosen);
        } else {
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    FeedbackHelper.nextTurn();
                }
            })));
        }
    }
}
