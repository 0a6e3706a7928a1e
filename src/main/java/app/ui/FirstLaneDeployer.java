package app.ui;

/**
 * Handles the current roll for the green player. SecondLaneDeployer repeats these steps for red.
 */
public class FirstLaneDeployer {

    public static void deployFirstLane()
    {
        // Before green has moved, only a 6 brings piece1 out and marks green as moved. A lower
        // roll just shows feedback after 0.6 s. A roll above 6 matches no branch and is not
        // recorded.
        if ((TurnState.roll == 6) && (!GameScreen.greenPlayer.moved))
        {
            GameScreen.greenPlayer.recordRoll(TurnState.roll);
            GameScreen.greenPlayer.moved = true;

            SelectionManager.select(GameScreen.greenPlayer.piece1);
            OverlayController.prepareMove();

        } else if ((TurnState.roll < 6) && (!GameScreen.greenPlayer.moved))
        {
            GameScreen.greenPlayer.recordRoll(TurnState.roll);

            GameScreen.yellowHelper.j(v0.a_2.q(v0.a_2.c(0.6f), v0.a_2.l(new Runnable()
            {
                public void run()
                {
                    FeedbackHelper.show();
                }
            })));

        } else if (GameScreen.greenPlayer.moved)
        {
            // Once green has moved, every roll is recorded first. A roll above 6 then returns
            // without acting.
            GameScreen.greenPlayer.recordRoll(TurnState.roll);

            Unit first;

            if (TurnState.roll == 6)
            {
                OverlayController.prepareMove();

                // Receives 13 and redPlayer here, against 26 and yellowPlayer for red. When it
                // returns units, the first one is selected and nothing else happens.
                Unit[] units = UnitSpawner.spawnUnits(GameScreen.greenPlayer, TurnState.roll, 13, GameScreen.redPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    // first piece whose position is still -1
                    Unit firstPiece = null;

                    // On a 6, a piece still at -1 is preferred over any piece on the board.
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
                        Unit chosen = GameScreen.greenPlayer.chooseMovablePiece(GameScreen.greenPlayer, TurnState.roll);

                        // With more than one piece on the board, the player picks.
                        // chooseMovablePiece's result is selected, or feedback is shown when it is
                        // null.
                        if (Lane.countPiecesOnBoard(GameScreen.greenPlayer) > 1)
                        {
                            if (chosen != null)
                            {
                                SelectionManager.select(chosen);

                                return;
                            }

                            GameScreen.yellowHelper.j(v0.a_2.q(v0.a_2.c(0.6f), v0.a_2.l(new Runnable()
                            {
                                public void run()
                                {
                                    FeedbackHelper.show();
                                }
                            })));

                            return;

                        } else
                        {
                            // With at most one piece on the board, the first movable piece moves
                            // automatically. From position 53, a roll of 4 reaches 57 and moves,
                            // while a 5 would reach 58 and is refused.
                            first = Lane.findFirstMovablePiece(GameScreen.greenPlayer);

                            // 57 is the highest position a piece may reach
                            if (first == null || (first.position + TurnState.roll > 57))
                            {
                                GameScreen.yellowHelper.j(v0.a_2.q(v0.a_2.c(0.6f), v0.a_2.l(new Runnable()
                                {
                                    public void run()
                                    {
                                        FeedbackHelper.show();
                                    }
                                })));

                                return;
                            }
                        }
                    }
                }

            } else if (TurnState.roll < 6)
            {
                OverlayController.prepareMove();

                // Same path as a 6, except no piece is brought out from -1.
                Unit[] units = UnitSpawner.spawnUnits(GameScreen.greenPlayer, TurnState.roll, 13, GameScreen.redPlayer);

                if (units != null)
                {
                    SelectionManager.select(units[0]);

                    return;

                } else
                {
                    Unit chosen = GameScreen.greenPlayer.chooseMovablePiece(GameScreen.greenPlayer, TurnState.roll);

                    if (Lane.countPiecesOnBoard(GameScreen.greenPlayer) > 1)
                    {
                        if (chosen != null)
                        {
                            SelectionManager.select(chosen);

                            return;
                        }

                        GameScreen.yellowHelper.j(v0.a_2.q(v0.a_2.c(0.6f), v0.a_2.l(new Runnable()
                        {
                            public void run()
                            {
                                FeedbackHelper.show();
                            }
                        })));

                        return;

                    } else
                    {
                        first = Lane.findFirstMovablePiece(GameScreen.greenPlayer);

                        if (first == null || (first.position + TurnState.roll > 57))
                        {
                            GameScreen.yellowHelper.j(v0.a_2.q(v0.a_2.c(0.6f), v0.a_2.l(new Runnable()
                            {
                                public void run()
                                {
                                    FeedbackHelper.show();
                                }
                            })));

                            return;
                        }
                    }
                }
            } else
            {
                return;
            }

            // For the automatic move, the piece is disabled before applyMove and the dice state is
            // refreshed afterwards.
            first.i0(u0.i_2.disabled);
            first.sprite.j();

            TurnState.applyMove(first);

            OverlayController.updateDiceState();
        }
    }
    
}
