/*
 * Runs the end of a lane's game and the result dialog that follows it. parkFinishedUnit shrinks
 * each unit that finishes, sets it into a slot beside path tile 56 and bumps its lane's
 * finishedCount; when that count equals GameScreen.piecesPerSeat it credits a win counter and
 * calls showResultScreen. showResultScreen builds a hidden overlay, disables the board controls,
 * grows the overlay into view, then resets the board and stops the seats. A touch on lobby or
 * replay sets selectedOption and calls runSelectedOption, which shrinks the overlay and only then
 * switches screens, so selectedOption must be set before that shrink ends.
 */
package app.ui;

import com.badlogic.gdx.Game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ResultDialog {
    /**
     * Static and shared by every dialog. It is read only inside the deferred runnable, so the
     * value held when the shrink finishes is the one acted on.
     */
    static int selectedOption; // 0 = home, 1 = replay

    /**
     * Handles actions after result dialog closes
     */
    public static void runSelectedOption() {
        // Does nothing while overlayGroup has any action pending, such as the delayed grow from
        // showResultScreen, so a close can't stack on an opening. In that case dialogShown also
        // stays true.
        if (GameScreen.overlayGroup != null && GameScreen.overlayGroup.getActions().size == 0) {
            // Cleared at once, 0.6 s before the screen actually changes.
            GameScreen.dialogShown = false;
            GameScreen.overlayGroup.addAction(Actions.sequence(
                    Actions.scaleTo(0, 0, 0.6f, Interpolation.swingIn),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // overlayGroup is static, so it is checked again after the 0.6 s
                            // shrink.
                            if (GameScreen.overlayGroup != null) {
                                if (selectedOption == 0) {
                                    LudoGame.instance.setScreen(new MainMenuScreen());
                                    if (LudoGame.platform != null)
                                        LudoGame.platform.goBack();
                                } else if (selectedOption == 1) {
                                    // Replay rebuilds GameScreen with the same playerSlot and
                                    // variant. A variant outside 1 to 6 switches nothing but still
                                    // runs the cleanup below.
                                    if (GameScreen.variant == 1) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 1));
                                        // restartGame runs after setScreen, so it acts on the
                                        // state left once the new GameScreen has been built.
                                        OverlayController.restartGame();
                                    } else if (GameScreen.variant == 2) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 2));
                                        OverlayController.restartGame();
                                    } else if (GameScreen.variant == 3) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 3));
                                        OverlayController.restartGame();
                                    } else if (GameScreen.variant == 4) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 4));
                                        OverlayController.restartGame();
                                    } else if (GameScreen.variant == 5) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 5));
                                        OverlayController.restartGame();
                                    } else if (GameScreen.variant == 6) {
                                        LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 6));
                                        OverlayController.restartGame();
                                    }
                                }
                                // Reached by every option, including a selectedOption other than 0
                                // or 1.
                                if (LudoGame.platform != null)
                                    LudoGame.platform.goBack();

                                // Runs for both options and for an unmatched variant.
                                GameScreen.paused = false;
                                GameScreen.blackRect.setVisible(false);
                            }
                        }
                    })));
        }
    }

    /**
     * Moves the unit into the next slot beside tile 56 and shows the result screen
     * once its count reaches GameScreen.piecesPerSeat
     */
    public static void parkFinishedUnit(final Unit unit) {
        // scaleTo without a duration completes at once, halving the unit before it is moved.
        unit.addAction(Actions.sequence(Actions.scaleTo(0.5F, 0.5F)));
        // The four colour branches differ only in slot offsets and in which counter is bumped.
        // finishedCount is the count of this lane's units parked at tile 56. It is
        // incremented before positioning, so the first arrival takes slot 1.
        if (unit.lane.diceColor == 1) {
            // Each arrival plays redMusic whatever its colour, unless muted.
            if (!LudoGame.muted) {
                LudoGame.redMusic.setVolume(LudoGame.redMusic.play(), 0.6f);
            }
            unit.lane.finishedCount++;
            if (unit.lane.finishedCount == 1) {
                // Colour 1 fans its units sideways 8 below tile 56, at x offsets +5, -5, -10 and
                // -20. Any count from 4 up takes the last slot, so a fifth unit would overlap the
                // fourth.
                unit.moveTo(GameScreen.activePath.get(56).x + 5, GameScreen.activePath.get(56).y - 8F);
            } else if (unit.lane.finishedCount == 2) {
                unit.moveTo(GameScreen.activePath.get(56).x - 5, GameScreen.activePath.get(56).y - 8F);
            } else if (unit.lane.finishedCount == 3) {
                unit.moveTo(GameScreen.activePath.get(56).x - 10, GameScreen.activePath.get(56).y - 8F);
            } else {
                unit.moveTo(GameScreen.activePath.get(56).x - 20, GameScreen.activePath.get(56).y - 8F);
            }
            // Strict equality, so the result shows once, on the arrival that makes the count equal
            // piecesPerSeat. With piecesPerSeat 4 that is the fourth unit, and a count already past
            // it never triggers again.
            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                // diceColor 1 is credited to yellowWins.
                LudoGame.yellowWins++;
                showResultScreen(unit);
            }
        } else if (unit.lane.diceColor == 2) {
            if (!LudoGame.muted) {
                LudoGame.redMusic.setVolume(LudoGame.redMusic.play(), 0.6f);
            }
            unit.lane.finishedCount++;
            if (unit.lane.finishedCount == 1) {
                // Colour 2 stacks its units upright at x + 5, with y offsets +2, -7, -16 and -27.
                unit.moveTo(GameScreen.activePath.get(56).x + 5, GameScreen.activePath.get(56).y + 2F);
            } else if (unit.lane.finishedCount == 2) {
                unit.moveTo(GameScreen.activePath.get(56).x + 5, GameScreen.activePath.get(56).y - 7F);
            } else if (unit.lane.finishedCount == 3) {
                unit.moveTo(GameScreen.activePath.get(56).x + 5, GameScreen.activePath.get(56).y - 16F);
            } else {
                unit.moveTo(GameScreen.activePath.get(56).x + 5, GameScreen.activePath.get(56).y - 27F);
            }
            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                // diceColor 2 is credited to greenWins.
                LudoGame.greenWins++;
                showResultScreen(unit);
            }
        } else if (unit.lane.diceColor == 3) {
            if (!LudoGame.muted) {
                LudoGame.redMusic.setVolume(LudoGame.redMusic.play(), 0.6f);
            }
            unit.lane.finishedCount++;
            if (unit.lane.finishedCount == 1) {
                // Colour 3 fans sideways 10 below the tile, in the order 0 left by 7, then 0, 14
                // and 21.
                unit.moveTo(GameScreen.activePath.get(56).x - 7, GameScreen.activePath.get(56).y - 10F);
            } else if (unit.lane.finishedCount == 2) {
                unit.moveTo(GameScreen.activePath.get(56).x - 0, GameScreen.activePath.get(56).y - 10F);
            } else if (unit.lane.finishedCount == 3) {
                unit.moveTo(GameScreen.activePath.get(56).x - 14, GameScreen.activePath.get(56).y - 10F);
            } else {
                unit.moveTo(GameScreen.activePath.get(56).x - 21, GameScreen.activePath.get(56).y - 10F);
            }
            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                // Colour 3 credits redWinsInVariantOne in variant 1 and redWins otherwise.
                if (GameScreen.variant == 1)
                    LudoGame.redWinsInVariantOne++;
                else
                    LudoGame.redWins++;
                showResultScreen(unit);
            }
        } else {
            // The else branch catches any diceColor other than 1, 2 or 3 and credits it to
            // blueWins.
            if (!LudoGame.muted) {
                LudoGame.redMusic.setVolume(LudoGame.redMusic.play(), 0.6f);
            }
            unit.lane.finishedCount++;
            if (unit.lane.finishedCount == 1) {
                // This colour stacks upright at the tile's x, with y offsets +2, -7, -16 and -25.
                unit.moveTo(GameScreen.activePath.get(56).x - 0, GameScreen.activePath.get(56).y + 2F);
            } else if (unit.lane.finishedCount == 2) {
                unit.moveTo(GameScreen.activePath.get(56).x - 0, GameScreen.activePath.get(56).y - 7F);
            } else if (unit.lane.finishedCount == 3) {
                unit.moveTo(GameScreen.activePath.get(56).x - 0, GameScreen.activePath.get(56).y - 16F);
            } else {
                unit.moveTo(GameScreen.activePath.get(56).x - 0, GameScreen.activePath.get(56).y - 25F);
            }
            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                LudoGame.blueWins++;
                showResultScreen(unit);
            }
        }
    }

    /**
     * Builds the result overlay and wires its buttons. The unit is used only in the deferred
     * runnable, where its lane's count decides whether the seats stop.
     */
    public static void showResultScreen(final Unit unit) {
        GameScreen.dialogShown = true;
        // Scaling from the centre of the design area makes the grow and the later shrink pivot on
        // the middle. Scale 0 keeps the overlay invisible until the grow runs.
        GameScreen.overlayGroup.setOrigin(LudoGame.designWidth / 2, LudoGame.designHeight / 2);
        GameScreen.overlayGroup.setScale(0F, 0F);
        if (!LudoGame.muted) {
            LudoGame.winMusic.setVolume(LudoGame.winMusic.play(), 0.6f);
        }

        // The light and crown are square and as wide as the design area, both placed 30% up.
        float crownSize = LudoGame.designWidth;
        // Each button is 35% of the width by 9.8% of the height, 20% up. Lobby sits at 0.5W -
        // (0.175W + 0.2W) = 0.125W and replay at 0.5W - 0.175W + 0.2W = 0.525W, so with a width of
        // 480 they start at 60 and 252.
        float btnWidth = LudoGame.designWidth * 0.35f;
        float btnHeight = LudoGame.designHeight * 0.098f;
        // Highlight background
        GameScreen.lightImage = ButtonFactory.createButton("resultpage", "result/light.png", 0, LudoGame.designHeight * 0.3f, crownSize, crownSize, 1F, 1F, true, Touchable.disabled, GameScreen.overlayGroup);
        // The endless rotation belongs to lightImage, not overlayGroup, so it never blocks the
        // empty-actions check in runSelectedOption.
        GameScreen.lightImage.addAction(Actions.forever(Actions.rotateBy(-360f, 8f)));
        // Crown icon
        GameScreen.crownImage = ButtonFactory.createButton("crown", "result/crown.png", 0, LudoGame.designHeight * 0.3f, crownSize, crownSize, 1F, 1F, true, Touchable.disabled, GameScreen.overlayGroup);
        // Lobby button
        ButtonFactory.createButton("lobby", "image/lobby.png",
                (LudoGame.designWidth / 2) - ((LudoGame.designWidth * 0.35f) / 2 + (LudoGame.designWidth * 0.2f)), LudoGame.designHeight * 0.2f, btnWidth, btnHeight, 1F, 1F, true, Touchable.enabled, GameScreen.overlayGroup);
        // Replay button
        ButtonFactory.createButton("replay", "image/replay.png",
                (LudoGame.designWidth / 2) - ((LudoGame.designWidth * 0.35f) / 2) + (LudoGame.designWidth * 0.2f), LudoGame.designHeight * 0.2f, btnWidth, btnHeight, 1F, 1F, true, Touchable.enabled, GameScreen.overlayGroup);
        // Disable game controls
        GameScreen.buttonGroup.setTouchable(Touchable.disabled);
        // Board input stays off while the dialog is up. Only the listener below turns buttonGroup
        // back on, and only when a close starts.
        GameScreen.rollButton.setTouchable(Touchable.disabled);
        OverlayController.disablePieces();
        // Show dialog with scale-up animation
        GameScreen.blackRect.setVisible(true);
        // resetBoard and stopping the seats wait for the 0.5 s delay plus the 0.6 s grow.
        GameScreen.overlayGroup.addAction(Actions.delay(0.5f, Actions.sequence(
                Actions.scaleTo(1F, 1F, 0.6f, Interpolation.swingOut),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only after the 0.5 s delay and the 0.6 s grow, 1.1 s after this
                        // call.
                        OverlayController.resetBoard();
                        // The seats stop only when the unit's count equals piecesPerSeat, as it
                        // always does when called from parkFinishedUnit.
                        if (GameScreen.variant == 1) {
                            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                                // Variant 1 stops its seats through stopVariantOneSeats; every
                                // other variant uses stopSeats.
                                TileAdvancer.stopVariantOneSeats(unit);
                            }
                        } else {
                            if (unit.lane.finishedCount == GameScreen.piecesPerSeat) {
                                TileAdvancer.stopSeats(unit);
                            }
                        }
                    }
                })
        )));

        // Dialog button interactions
        GameScreen.overlayGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Runs before the pointer check, so any touch clears paused.
                GameScreen.paused = false;
                // Touches from any pointer except the first are ignored, though paused has already
                // been cleared.
                if (pointer != 0)
                    return false; // Only respond to primary touch

                // With touchable true, the hit skips the light and crown, which are
                // Touchable.disabled, so a touch over them can still land on a button beneath.
                final Actor hit = GameScreen.overlayGroup.hit(x, y, true);
                if (hit == null || hit.getName() == null)
                    return false;

                // Press feedback dips the actor to 95% and back over 0.2 s, and the choice is
                // applied only after it.
                hit.addAction(Actions.sequence(
                        Actions.scaleTo(0.95F, 0.95F, 0.1f),
                        Actions.scaleTo(1F, 1F, 0.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Any named actor other than lobby or replay gets the press
                                // animation but changes nothing.
                                if ("lobby".equals(hit.getName())) {
                                    // Go to lobby
                                    selectedOption = 0;
                                } else if ("replay".equals(hit.getName())) {
                                    // Replay game
                                    selectedOption = 1;
                                } else return;

                                // Does nothing if the overlay is still animating, and then
                                // buttonGroup stays disabled under the dialog.
                                boolean closing = GameScreen.overlayGroup != null && GameScreen.overlayGroup.getActions().size == 0;
                                // closing is read before this call because runSelectedOption adds
                                // the shrink action, which would make the check false afterwards.
                                runSelectedOption();

                                if (closing)
                                    GameScreen.buttonGroup.setTouchable(Touchable.enabled);
                            }
                        })
                ));

                // Always returns false, so this listener never claims the touch and receives no
                // later drag or up events for it.
                return false;
            }
        });

    }
}
