/*
 * Decides what happens after a dice roll for greenPlayer: it offers a piece for selection, moves
 * the only candidate automatically, or passes the turn after 0.6 s. Each handled branch first
 * records the roll with recordRoll. Until greenPlayer.moved is set, a 6 unlocks the player and
 * selects piece1, and a lower roll passes. After that, capture candidates from
 * UnitSpawner.findCaptures come first. On a 6, any piece still at -1 comes next, then
 * chooseMovablePiece when more than one piece is on the board, and finally the single piece from
 * Lane.findFirstMovablePiece if its move stays within 57.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class FirstLaneDeployer {

    public static void deployFirstLane()
    {
        // A roll above 6 while moved is false matches none of the three branches, so nothing is
        // recorded or scheduled.
        if ((TurnState.diceValue == 6) && (!GameScreen.greenPlayer.moved))
        {
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);
            GameScreen.greenPlayer.moved = true;

            SelectionManager.select(GameScreen.greenPlayer.piece1);
            OverlayController.hideArrows();

        } else if ((TurnState.diceValue < 6) && (!GameScreen.greenPlayer.moved))
        {
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // The turn passes only when this delayed action runs 0.6 s later, which requires
            // delayActor to be acted by its stage.
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
            {
                public void run()
                {
                    FeedbackHelper.nextTurn();
                }
            })));

        } else if (GameScreen.greenPlayer.moved)
        {
            GameScreen.greenPlayer.recordRoll(TurnState.diceValue);

            Unit first;

            if (TurnState.diceValue == 6)
            {
                OverlayController.hideArrows();

                // A non-null result is used as the set of pieces that can capture with this roll,
                // and only its first element is selected. The arguments 13 and redPlayer are
                // passed through unchanged.
                Unit[] units = UnitSpawner.findCaptures(GameScreen.greenPlayer, TurnState.diceValue, 13, GameScreen.redPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    // first piece whose position is still -1
                    Unit firstPiece = null;

                    // When several pieces are still at -1, the lowest-numbered one is offered.
                    if (GameScreen.greenPlayer.piece1.position == -1)
                        firstPiece = GameScreen.greenPlayer.piece1;

                    else if (GameScreen.greenPlayer.piece2.position == -1)
                        firstPiece = GameScreen.greenPlayer.piece2;
                    else if (GameScreen.greenPlayer.piece3.position == -1)
                        firstPiece = GameScreen.greenPlayer.piece3;
                    else if (GameScreen.greenPlayer.piece4.position == -1)
                        firstPiece = GameScreen.greenPlayer.piece4;

                    if (firstPiece != null)
                    {
                        SelectionManager.select(firstPiece);

                        return;

                    } else
                    {
                        // chosen is computed before the board count is checked, but it is used
                        // only when more than one piece is on the board.
                        Unit chosen = GameScreen.greenPlayer.chooseMovablePiece(GameScreen.greenPlayer, TurnState.diceValue);

                        // With two or more pieces on the board, the player picks via selection. A
                        // null from chooseMovablePiece means none can move, and the turn passes.
                        if (Lane.countPiecesOnBoard(GameScreen.greenPlayer) > 1)
                        {
                            if (chosen != null)
                            {
                                SelectionManager.select(chosen);

                                return;
                            }

                            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
                            {
                                public void run()
                                {
                                    FeedbackHelper.nextTurn();
                                }
                            })));

                            return;

                        } else
                        {
                            // With at most one piece on the board, no selection is offered. The
                            // piece found here is moved automatically by the code after the
                            // branches.
                            first = Lane.findFirstMovablePiece(GameScreen.greenPlayer);

                            // 57 is the highest position a piece may reach
                            if (first == null || (first.position + TurnState.diceValue > 57))
                            {
                                GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        FeedbackHelper.nextTurn();
                                    }
                                })));

                                return;
                            }
                        }
                    }
                }

            } else if (TurnState.diceValue < 6)
            {
                OverlayController.hideArrows();

                // Unlike the 6 branch, pieces still at -1 are not considered on a lower roll.
                Unit[] units = UnitSpawner.findCaptures(GameScreen.greenPlayer, TurnState.diceValue, 13, GameScreen.redPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    Unit chosen = GameScreen.greenPlayer.chooseMovablePiece(GameScreen.greenPlayer, TurnState.diceValue);

                    if (Lane.countPiecesOnBoard(GameScreen.greenPlayer) > 1)
                    {
                        if (chosen != null)
                        {
                            SelectionManager.select(chosen);

                            return;
                        }

                        GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
                        {
                            public void run()
                            {
                                FeedbackHelper.nextTurn();
                            }
                        })));

                        return;

                    } else
                    {
                        first = Lane.findFirstMovablePiece(GameScreen.greenPlayer);

                        // A piece at 54 passes the turn on a roll of 4, because 54 + 4 = 58 is
                        // over 57. On a roll of 3 it reaches 57 and is moved.
                        if (first == null || (first.position + TurnState.diceValue > 57))
                        {
                            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
                            {
                                public void run()
                                {
                                    FeedbackHelper.nextTurn();
                                }
                            })));

                            return;
                        }
                    }
                }
            } else
            {
                // A roll above 6 after the player has moved returns without passing the turn.
                return;
            }

            // For the automatic move, the piece is disabled before moveUnit and the dice state is
            // refreshed afterwards.
            first.setTouchable(Touchable.disabled);
            // Reached only when first is non-null and its position plus the roll is at most 57,
            // because every other path above returns.
            first.lane.resetPieces();

            TurnState.moveUnit(first);

            OverlayController.disablePieces();
        }
    }
    
}
