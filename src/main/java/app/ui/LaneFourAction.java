package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Same rules as lane 1, applied to bluePlayer.
 */
public class LaneFourAction {
    /**
     * Executes a move for lane 4 based on the current dice roll
     */
    public static void applyLaneMove() {
        if (TurnState.diceValue == 6 && !GameScreen.bluePlayer.moved) {
            GameScreen.bluePlayer.recordRoll(TurnState.diceValue);
            GameScreen.bluePlayer.moved = true;
            GameScreen.bluePlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();
        }
        // Case where roll < 6 and lane has not yet moved
        else if (TurnState.diceValue < 6 && !GameScreen.bluePlayer.moved) {
            GameScreen.bluePlayer.recordRoll(TurnState.diceValue);
            OverlayController.hideArrows();
            // delayActor only hosts the 0.6 s delay before the turn passes.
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
            if (!GameScreen.bluePlayer.moved) {
                return;
            }
            GameScreen.bluePlayer.recordRoll(TurnState.diceValue);
            GameScreen.bluePlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // Check whether a six was rolled while a piece is still out of the board
            boolean isOutOfBoard = (GameScreen.bluePlayer.piece1.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.bluePlayer.piece2.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.bluePlayer.piece3.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.bluePlayer.piece4.position == -1 && TurnState.diceValue == 6);


            // No automatic move is made here. The player must tap a piece.
            if (isOutOfBoard) {
                return;
            }

            // If only one unit is on board, that unit is moved automatically
            if (Lane.countPiecesOnBoard(GameScreen.bluePlayer) <= 1) {
                OverlayController.hideArrows();
                Unit movable = Lane.findFirstMovablePiece(GameScreen.bluePlayer);
                // Only move if the new position does not exceed 57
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
