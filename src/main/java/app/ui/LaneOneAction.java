package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Handles the rolled value for the yellow player in lane 1.
 */
public class LaneOneAction {
    /**
     * Executes a move for lane 1 based on the current dice roll
     */
    public static void applyLaneMove() {
        // Case where roll is 6 and the lane yellow hasn't moved yet
        if (TurnState.diceValue == 6 && !GameScreen.yellowPlayer.moved) {
            GameScreen.yellowPlayer.recordRoll(TurnState.diceValue);
            GameScreen.yellowPlayer.moved = true;
            GameScreen.yellowPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();
        }
        // Case where roll < 6 and the lane yellow hasn't moved yet
        else if (TurnState.diceValue < 6 && !GameScreen.yellowPlayer.moved) {
            GameScreen.yellowPlayer.recordRoll(TurnState.diceValue);
            OverlayController.hideArrows();
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            FeedbackHelper.nextTurn();
                        }
                    })
            ));
        }
        // Case where lane has already moved
        else {
            // An unmoved player reaches here only with a roll above 6. Such a roll does nothing.
            if (!GameScreen.yellowPlayer.moved) {
                return;
            }
            GameScreen.yellowPlayer.recordRoll(TurnState.diceValue);
            GameScreen.yellowPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // Check whether a six was rolled while a piece is still out of the board
            boolean isOutOfBoard = (GameScreen.yellowPlayer.piece1.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.yellowPlayer.piece2.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.yellowPlayer.piece3.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.yellowPlayer.piece4.position == -1 && TurnState.diceValue == 6);

            // If roll is 6 and any piece is still out of the board, no move is automatically performed
            if (isOutOfBoard) {
                return;
            }

            // If only one unit is on board, that unit must be moved
            if (Lane.countPiecesOnBoard(GameScreen.yellowPlayer) <= 1) {
                Unit movable = Lane.findFirstMovablePiece(GameScreen.yellowPlayer);
                // The move must not pass 57. For example, position 54 with a roll of 4 gives 58,
                // so the turn passes instead.
                if (movable != null && movable.position + TurnState.diceValue <= 57) {
                    // Made untouchable before moving so the piece can't be tapped again mid-move.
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
