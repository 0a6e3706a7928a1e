package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Same rules as lane 1, applied to redPlayer.
 */
public class LaneThreeAction {
    /**
     * Executes a move for lane 3 based on the current dice roll
     */
    public static void applyLaneMove() {
        if (TurnState.diceValue == 6 && !GameScreen.redPlayer.moved) {
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);
            GameScreen.redPlayer.moved = true;
            GameScreen.redPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();
        }
        // Case where roll < 6 and lane has not yet moved
        else if (TurnState.diceValue < 6 && !GameScreen.redPlayer.moved) {
            // Controls are disabled here before the turn is handed on after 0.6 s.
            OverlayController.hideArrows();
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            FeedbackHelper.nextTurn();
                        }
                    })
            ));
        } else {
            // An unmoved player reaches here only with a roll above 6. Such a roll does nothing.
            if (!GameScreen.redPlayer.moved) {
                return;
            }
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);
            GameScreen.redPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // Check whether a six was rolled while a piece is still out of the board
            boolean isOutOfBoard = (GameScreen.redPlayer.piece1.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.redPlayer.piece2.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.redPlayer.piece3.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.redPlayer.piece4.position == -1 && TurnState.diceValue == 6);

            // If a unit is out of board and roll is 6, no move is automatically performed
            if (isOutOfBoard) {
                return;
            }

            // If only one unit is on board, that unit must be moved
            if (Lane.countPiecesOnBoard(GameScreen.redPlayer) <= 1) {
                Unit movable = Lane.findFirstMovablePiece(GameScreen.redPlayer);
                // For example, position 52 plus a roll of 5 gives exactly 57, which is still
                // allowed.
                if (movable != null && movable.position + TurnState.diceValue <= 57) {
                    movable.setTouchable(Touchable.disabled);
                    movable.lane.resetPieces();
                    TurnState.moveUnit(movable);
                    OverlayController.disablePieces();
                } else {
                    GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    FeedbackHelper.nextTurn();
                                }
                            })
                    ));
                }
            }
        }
    }
}
