package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Same rules as lane 1, applied to greenPlayer.
 */
public class LaneTwoAction {
    /**
     * Executes a move for lane 2 based on the current dice roll
     */
    public static void applyLaneMove() {
        if (TurnState.diceValue == 6 && !GameScreen.greenPlayer.moved) {
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);
            GameScreen.greenPlayer.moved = true;
            GameScreen.greenPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();
        }
        // Case where roll < 6 and lane has not moved
        else if (TurnState.diceValue < 6 && !GameScreen.greenPlayer.moved) {
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);
            OverlayController.hideArrows();
            // delayActor only hosts the 0.6 s delay before the turn passes. It serves every
            // lane.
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
            if (!GameScreen.greenPlayer.moved) {
                return;
            }
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);
            GameScreen.greenPlayer.moveByRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // Check whether a six was rolled while a piece is still out of the board
            boolean isOutOfBoard = (GameScreen.greenPlayer.piece1.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.greenPlayer.piece2.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.greenPlayer.piece3.position == -1 && TurnState.diceValue == 6)
                    || (GameScreen.greenPlayer.piece4.position == -1 && TurnState.diceValue == 6);

            // If unit out of board and roll is 6, no move is automatically performed
            if (isOutOfBoard) {
                return;
            }

            // The move is automatic only with at most one piece on the board. Otherwise the player
            // picks.
            if (Lane.countPiecesOnBoard(GameScreen.greenPlayer) <= 1) {
                Unit movable = Lane.findFirstMovablePiece(GameScreen.greenPlayer);
                // Moves that would pass 57 are skipped. For example, 55 plus 3 is 58, so the turn
                // passes instead.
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
