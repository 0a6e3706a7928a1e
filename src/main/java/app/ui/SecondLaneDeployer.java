/*
 * Applies FirstLaneDeployer's turn logic to redPlayer, passing 26 and yellowPlayer to
 * UnitSpawner.findCaptures where that class passes 13 and redPlayer. A roll either offers a piece
 * for selection, moves the single candidate automatically, or passes the turn after 0.6 s. Before
 * redPlayer.moved is set, only a 6 does more than pass: it sets moved and selects piece1.
 * Afterwards the order is capture candidates, then pieces at -1 on a 6, then chooseMovablePiece
 * with more than one piece on the board, then the first movable piece if it stays within 57.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SecondLaneDeployer {

    public static void deploySecondLane()
    {
        // When moved is false and the roll is above 6, no branch matches and the call has no
        // effect.
        if ((TurnState.diceValue == 6) && (!GameScreen.redPlayer.moved))
        {
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);
            GameScreen.redPlayer.moved = true;

            SelectionManager.select(GameScreen.redPlayer.piece1);
            OverlayController.hideArrows();

        } else if ((TurnState.diceValue < 6) && (!GameScreen.redPlayer.moved))
        {
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);
            OverlayController.hideArrows();

            // nextTurn fires from delayActor's action queue 0.6 s later, not during this call.
            GameScreen.delayActor.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
            {
                public void run()
                {
                    FeedbackHelper.nextTurn();
                }
            })));

        } else if (GameScreen.redPlayer.moved)
        {
            GameScreen.redPlayer.recordRoll(TurnState.diceValue);

            Unit first;

            if (TurnState.diceValue == 6)
            {
                OverlayController.hideArrows();

                // Capture candidates take priority over every other choice, and only the first
                // element of a non-null array is selected.
                Unit[] units = UnitSpawner.findCaptures(GameScreen.redPlayer, TurnState.diceValue, 26, GameScreen.yellowPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    // first piece whose position is still -1
                    Unit firstPiece = null;

                    // The checks run from piece1 to piece4, so the lowest-numbered piece still at
                    // -1 is the one offered.
                    if (GameScreen.redPlayer.piece1.position == -1)
                        firstPiece = GameScreen.redPlayer.piece1;

                    else if (GameScreen.redPlayer.piece2.position == -1)
                        firstPiece = GameScreen.redPlayer.piece2;
                    else if (GameScreen.redPlayer.piece3.position == -1)
                        firstPiece = GameScreen.redPlayer.piece3;
                    else if (GameScreen.redPlayer.piece4.position == -1)
                        firstPiece = GameScreen.redPlayer.piece4;

                    if (firstPiece != null)
                    {
                        SelectionManager.select(firstPiece);

                        return;

                    } else
                    {
                        // chooseMovablePiece is always called here, though its result matters only
                        // when more than one piece is on the board.
                        Unit chosen = GameScreen.redPlayer.chooseMovablePiece(GameScreen.redPlayer, TurnState.diceValue);

                        // Two or more pieces on the board leave the choice to the player. If
                        // chooseMovablePiece finds none, the turn passes after the delay.
                        if (Lane.countPiecesOnBoard(GameScreen.redPlayer) > 1)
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
                            // With one piece or none on the board, the piece returned here is
                            // moved automatically rather than offered for selection.
                            first = Lane.findFirstMovablePiece(GameScreen.redPlayer);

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

                // On a roll below 6, captures are still checked first, but pieces at -1 are
                // skipped entirely.
                Unit[] units = UnitSpawner.findCaptures(GameScreen.redPlayer, TurnState.diceValue, 26, GameScreen.yellowPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    Unit chosen = GameScreen.redPlayer.chooseMovablePiece(GameScreen.redPlayer, TurnState.diceValue);

                    if (Lane.countPiecesOnBoard(GameScreen.redPlayer) > 1)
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
                        first = Lane.findFirstMovablePiece(GameScreen.redPlayer);

                        // A piece at 52 with a roll of 5 reaches 57 and moves, while a roll of 6
                        // would give 58 and pass the turn.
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
                // After the player has moved, a roll above 6 ends the call without passing the
                // turn.
                return;
            }

            // The moving piece is disabled before moveUnit, then the dice state is updated.
            first.setTouchable(Touchable.disabled);
            // Only the automatic-move path reaches this point: first is non-null and its position
            // plus the roll is at most 57.
            first.lane.resetPieces();
            
            TurnState.moveUnit(first);

            OverlayController.disablePieces();
        }
    }
    
}
