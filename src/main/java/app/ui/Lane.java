/*
 * Holds one colour's side of the board: four Units, a dice button and a looping roll animation,
 * all created in the constructor, added to the given Group and sized from LudoGame and GameScreen
 * dimensions. After a roll, moveByRoll marks the pieces that may move with startEffect and an
 * enabled touchable state, and resetPieces stops those effects again. countPiecesOnBoard,
 * findFirstMovablePiece, canMovePiece and chooseMovablePiece apply the same 57-square limit to
 * count or pick a piece. recordRoll and isDoubleSix share the two-slot rollHistory, and
 * updatePiecePositions and getHomeLocation share one table of home coordinates per colour.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Lane {
    // 4 units for each player

    public final int diceColor;
    /**
     * Every piece starts with Touchable.disabled from the factory call and is enabled by
     * advancePieces, advancePiecesOut or moveByRoll; a position of -1 marks a piece that sits in
     * its home slot.
     */
    Unit piece1, piece2, piece3, piece4;
    boolean moved;
    boolean active;
    /**
     * getHomeLocation overwrites and returns this same instance on each call.
     */
    Vector2 homeLocation = new Vector2();

    int finishedCount;
    /**
     * The last two rolls, older first, shifted by recordRoll; starting at {0, 0} keeps isDoubleSix
     * false until two sixes have been recorded.
     */
    int[] rollHistory = {0, 0};

    AnimatedActor rollAnimation;
    /**
     * Holds the result of the last advancePiecesOut call.
     */
    boolean movedOut;
    Image diceButton;
    /**
     * Holds the result of the last advancePieces call.
     */
    boolean movedAny;
    /** Set for a seat the computer plays: it rolls and picks its piece by itself. */
    boolean isComputer;
    /**
     * Expects diceColor 1 to 4 (yellow, green, red, blue by the asset folders). Only those values
     * create diceButton and rollAnimation, and the listener step below uses diceButton.
     */
    public Lane(String color, Group stageGroup, int diceColor) {

        this.diceColor = diceColor;
        // All four pieces use the same image and size and differ only in the 1 to 4 argument;
        // their screen position is set afterwards by updatePiecePositions.
        piece1 = ButtonFactory.createMovingSprite(this, "image/" + color + ".png",
                0,
                -LudoGame.designHeight * .1f,
                LudoGame.designWidth * .07f,
                LudoGame.designHeight * .057f,
                1, 1,
                1,
                -1,
                true,
                Touchable.disabled,
                stageGroup);

        piece2 = ButtonFactory.createMovingSprite(this, "image/" + color + ".png",
                0,
                -LudoGame.designHeight * .1f,
                LudoGame.designWidth * .07f,
                LudoGame.designHeight * .057f,
                1, 1,
                2,
                -1,
                true,
                Touchable.disabled,
                stageGroup);

        piece3 = ButtonFactory.createMovingSprite(this, "image/" + color + ".png",
                0,
                -LudoGame.designHeight * .1f,
                LudoGame.designWidth * .07f,
                LudoGame.designHeight * .057f,
                1, 1,
                3,
                -1,
                true,
                Touchable.disabled,
                stageGroup);

        piece4 = ButtonFactory.createMovingSprite(this, "image/" + color + ".png",
                0,
                -LudoGame.designHeight * .1f,
                LudoGame.designWidth * .07f,
                LudoGame.designHeight * .057f,
                1, 1,
                4,
                -1,
                true,
                Touchable.disabled,
                stageGroup);

        // The yellow dice button is the one created with Touchable.enabled; the green, red and
        // blue buttons start disabled and get no touches until their touchable state changes.
        if (diceColor == 1) {
            // Add dice yellow button
            diceButton = ButtonFactory.createButton("yellow", "dice/yellow/1.png",
                    GameScreen.leftArrowX - 4,
                    GameScreen.topArrowY - 3,
                    GameScreen.diceWidth,
                    GameScreen.diceHeight,
                    1f, 1f,
                    true,
                    Touchable.enabled,
                    stageGroup);

            // Add dice yellow animation
            rollAnimation = new AnimatedActor(new TextureRegion[]{
                    new TextureRegion(new Texture(Gdx.files.internal("roll/yellow/y" + 1 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/yellow/y" + 2 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/yellow/y" + 3 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/yellow/y" + 4 + ".png")))
            }, 0.1f, Animation.PlayMode.LOOP, GameScreen.leftArrowX - 24,
                    GameScreen.topArrowY - 23,
                    LudoGame.designWidth * .21f,
                    LudoGame.designWidth * .19f);
            // Starts hidden, and is added to the group after the button, so when shown it draws
            // over the dice.
            rollAnimation.setVisible(false);
            stageGroup.addActor(rollAnimation);

        } else if (diceColor == 2) {
            // Add dice green button
            diceButton = ButtonFactory.createButton("green", "dice/green/1.png",
                    GameScreen.leftArrowX - 4,
                    GameScreen.bottomArrowY - 3,
                    GameScreen.diceWidth,
                    GameScreen.diceHeight,
                    1f, 1f,
                    true,
                    Touchable.disabled,
                    stageGroup);

            rollAnimation = new AnimatedActor(new TextureRegion[] {
                    new TextureRegion(new Texture(Gdx.files.internal("roll/green/g" + 1 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/green/g" + 2 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/green/g" + 3 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/green/g" + 4 + ".png")))
            }, 0.1f, Animation.PlayMode.LOOP, GameScreen.leftArrowX - 24,
                    GameScreen.bottomArrowY - 23,
                    LudoGame.designWidth * .21f,
                    LudoGame.designWidth * .19f);
            rollAnimation.setVisible(false);
            stageGroup.addActor(rollAnimation);
        } else if (diceColor == 3) {
            // red
            // Add dice red button
            diceButton = ButtonFactory.createButton("red", "dice/red/1.png",
                    GameScreen.rightArrowX-1,
                    GameScreen.bottomArrowY-3,
                    GameScreen.diceWidth,
                    GameScreen.diceHeight,
                    1f, 1f,
                    true,
                    Touchable.disabled,
                    stageGroup);

            // Add dice red animation
            rollAnimation = new AnimatedActor(new TextureRegion[]{
                    new TextureRegion(new Texture(Gdx.files.internal("roll/red/r" + 1 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/red/r" + 2 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/red/r" + 3 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/red/r" + 4 + ".png")))
            }, 0.1f, Animation.PlayMode.LOOP, GameScreen.rightArrowX-37,
                    GameScreen.bottomArrowY-23,
                    LudoGame.designWidth * .21f,
                    LudoGame.designWidth * .19f);
            rollAnimation.setVisible(false);
            stageGroup.addActor(rollAnimation);
        } else if (diceColor == 4) {
            // Add dice blue button
            diceButton = ButtonFactory.createButton("dice", "dice/blue/1.png",
                    GameScreen.rightArrowX,
                    GameScreen.topArrowY-3,
                    GameScreen.diceWidth,
                    GameScreen.diceHeight,
                    1f, 1f,
                    true,
                    Touchable.disabled,
                    stageGroup);

            // Add dice blue animation
            rollAnimation = new AnimatedActor(new TextureRegion[]{
                    new TextureRegion(new Texture(Gdx.files.internal("roll/blue/b" + 1 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/blue/b" + 2 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/blue/b" + 3 + ".png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("roll/blue/b" + 4 + ".png")))
            }, 0.1f, Animation.PlayMode.LOOP, GameScreen.rightArrowX - 38,
                    GameScreen.topArrowY - 25,
                    LudoGame.designWidth * .21f,
                    LudoGame.designWidth * .19f);
            rollAnimation.setVisible(false);
            stageGroup.addActor(rollAnimation);
        }

        // Both branches attach the same listener: it calls GameScreen.rollDice on press and
        // returns false, so scene2d sends this listener no touchUp or touchDragged for that touch.
        if (GameScreen.mode == 0 && GameScreen.variant == 1) {
            diceButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameScreen.rollDice();
                    return false;
                }
            });
        }else{
            diceButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GameScreen.rollDice();
                    return false;
                }
            });
        }
        piece1.addListener(new SelectionManager(piece1));
        piece2.addListener(new SelectionManager(piece2));
        piece3.addListener(new SelectionManager(piece3));
        piece4.addListener(new SelectionManager(piece4));

        // Runs last, once all four pieces exist, and moves every piece whose position is -1 to its
        // home slot.
        updatePiecePositions();
    }

    /** Marks and enables every piece that can move by the rolled value without
     *  passing square 57; returns whether any piece qualifies. */
    public boolean advancePieces(int rolledValue) {
        // Reset first so the return value reflects only this roll; a piece that does not qualify
        // keeps whatever touchable state and effect it already had.
        movedAny = false;
        // position >= 0 lets a piece at 0 move too, unlike canMovePiece and the static helpers,
        // which need a position above 0. Example: at 52 a roll of 5 reaches 57 and qualifies; a
        // roll of 6 reaches 58 and does not.
        if (piece1.position >= 0 && piece1.position + rolledValue <= 57) {
            piece1.startEffect();
            piece1.setTouchable(Touchable.enabled);
            movedAny = true;
        }
        if (piece2.position >= 0 && piece2.position + rolledValue <= 57) {
            piece2.startEffect();
            piece2.setTouchable(Touchable.enabled);
            movedAny = true;
        }
        if (piece3.position >= 0 && piece3.position + rolledValue <= 57) {
            piece3.startEffect();
            piece3.setTouchable(Touchable.enabled);
            movedAny = true;
        }
        if (piece4.position >= 0 && piece4.position + rolledValue <= 57) {
            piece4.startEffect();
            piece4.setTouchable(Touchable.enabled);
            movedAny = true;
        }
        return movedAny;
    }

    /** Counts the pieces of {@code lane} with a position above 0 that can move
     *  by the current dice value without passing square 57. */
    public static int countPiecesOnBoard(Lane lane) {
        int count = 0;
        // Reads the static TurnState.diceValue rather than a parameter, so that field must already
        // hold the current roll.
        if (lane.piece1.position > 0 && (lane.piece1.position + TurnState.diceValue <= 57)) count++;
        if (lane.piece2.position > 0 && (lane.piece2.position + TurnState.diceValue <= 57)) count++;
        if (lane.piece3.position > 0 && (lane.piece3.position + TurnState.diceValue <= 57)) count++;
        if (lane.piece4.position > 0 && (lane.piece4.position + TurnState.diceValue <= 57)) count++;
        return count;
    }

    /** Returns the first piece of {@code lane} with a position above 0 that can
     *  move by the current dice value, or {@code null} if none qualifies. */
    public static Unit findFirstMovablePiece(Lane lane) {
        // Checks in piece order, so among several movable pieces the lowest numbered one is
        // returned, whatever its position.
        if (lane.piece1.position > 0 && (lane.piece1.position + TurnState.diceValue <= 57)) {
            return lane.piece1;
        } else if (lane.piece2.position > 0 && (lane.piece2.position + TurnState.diceValue <= 57)) {
            return lane.piece2;
        } else if (lane.piece3.position > 0 && (lane.piece3.position + TurnState.diceValue <= 57)) {
            return lane.piece3;
        } else if (lane.piece4.position > 0 && (lane.piece4.position + TurnState.diceValue <= 57)) {
            return lane.piece4;
        }
        return null;
    }

    /**
     * On a six, every piece at -1 is marked and enabled, then advancePiecesOut handles pieces at 0
     * or beyond. The return value comes from that call alone, so a six with all four pieces at -1
     * returns false although those pieces were enabled. Any other roll goes to advancePieces.
     */
    public boolean moveByRoll(int rolledValue) {
        if (rolledValue == 6) {
            if (piece1.position == -1) {
                piece1.startEffect();
                piece1.setTouchable(Touchable.enabled);
            }
            if (piece2.position == -1) {
                piece2.startEffect();
                piece2.setTouchable(Touchable.enabled);
            }
            if (piece3.position == -1) {
                piece3.startEffect();
                piece3.setTouchable(Touchable.enabled);
            }
            if (piece4.position == -1) {
                piece4.startEffect();
                piece4.setTouchable(Touchable.enabled);
            }
            return advancePiecesOut(rolledValue);
        } else {
            return advancePieces(rolledValue);
        }
    }

    /**
     * Stops the effect on all four pieces but leaves their touchable state unchanged; that state
     * is switched off elsewhere, for example by OverlayController.disablePieces.
     */
    public void resetPieces() {
        piece1.stopEffect();
        piece2.stopEffect();
        piece3.stopEffect();
        piece4.stopEffect();
    }

    /**
     * True when the last two recorded rolls are both 6. The result is read from rollHistory, so
     * recordRoll must have stored the current roll first. Example: rolls 4, 6, 6 leave {6, 6} and
     * give true; rolls 6, 4 leave {6, 4} and give false.
     */
    public boolean isDoubleSix(int rolled) {
        return (rollHistory[0] == rollHistory[1]
                && rollHistory[0] == 6);
    }

    /**
     * Only pieces at -1 receive coordinates; pieces on the board keep theirs. The slot order
     * differs per colour, and getHomeLocation must use the same table.
     */
    public void updatePiecePositions() {
        // Colour 1 uses columns .111 and .247 with rows .380 and .308; colour 2 uses the same
        // columns with rows .704 and .632, but puts piece3 on .632 and piece4 on .704.
        if (diceColor == 1) {
            if (piece1.position == -1) {
                piece1.setPosition(LudoGame.designWidth * .111f, LudoGame.designHeight * .380f);
            }
            if(piece2.position == -1) {
                piece2.setPosition(LudoGame.designWidth * .111f, LudoGame.designHeight * .308f);
            }
            if(piece3.position == -1) {
                piece3.setPosition(LudoGame.designWidth * .247f, LudoGame.designHeight * .380f);
            }
            if(piece4.position == -1) {
                piece4.setPosition(LudoGame.designWidth * .247f, LudoGame.designHeight * .308f);
            }
        } else if (diceColor == 2) {
            if (piece1.position == -1) {
                piece1.setPosition(LudoGame.designWidth * .111f, LudoGame.designHeight * .704f);
            }
            if(piece2.position == -1) {
                piece2.setPosition(LudoGame.designWidth * .111f, LudoGame.designHeight * .632f);
            }
            if(piece3.position == -1) {
                piece3.setPosition(LudoGame.designWidth * .247f, LudoGame.designHeight * .632f);
            }
            if(piece4.position == -1) {
                piece4.setPosition(LudoGame.designWidth * .247f, LudoGame.designHeight * .704f);
            }
        } else if (diceColor == 3) {
            if (piece1.position == -1) {
                piece1.setPosition(LudoGame.designWidth * .687f, LudoGame.designHeight * .705f);
            }
            if(piece2.position == -1) {
                piece2.setPosition(LudoGame.designWidth * .823f, LudoGame.designHeight * .633f);
            }
            if(piece3.position == -1) {
                piece3.setPosition(LudoGame.designWidth * .823f, LudoGame.designHeight * .705f);
            }
            if(piece4.position == -1) {
                piece4.setPosition(LudoGame.designWidth * .687f, LudoGame.designHeight * .633f);
            }
        } else if (diceColor == 4) {
            if (piece1.position == -1) {
                piece1.setPosition(LudoGame.designWidth * .687f, LudoGame.designHeight * .380f);
            }
            if(piece2.position == -1) {
                piece2.setPosition(LudoGame.designWidth * .687f, LudoGame.designHeight * .308f);
            }
            if(piece3.position == -1) {
                piece3.setPosition(LudoGame.designWidth * .823f, LudoGame.designHeight * .380f);
            }
            if(piece4.position == -1) {
                piece4.setPosition(LudoGame.designWidth * .823f, LudoGame.designHeight * .308f);
            }
        }
    }

    /**
     * Needs GameScreen.capturedUnit to be set. The result is the shared homeLocation vector, so a
     * later call changes a value a caller may still hold.
     */
    public Vector2 getHomeLocation() {
        // Chooses by GameScreen.capturedUnit.index (1 to 4) the same home coordinates that
        // updatePiecePositions uses for piece 1 to 4. Returns null if the colour or index is
        // outside 1 to 4.
        if (diceColor == 1) {
            if (GameScreen.capturedUnit.index == 1) {
                return homeLocation.set(LudoGame.designWidth * .111f, LudoGame.designHeight * .380f);
            } else if (GameScreen.capturedUnit.index == 2) {
                return homeLocation.set(LudoGame.designWidth * .111f, LudoGame.designHeight * .308f);
            } else if (GameScreen.capturedUnit.index == 3) {
                return homeLocation.set(LudoGame.designWidth * .247f, LudoGame.designHeight * .380f);
            } else if (GameScreen.capturedUnit.index == 4) {
                return homeLocation.set(LudoGame.designWidth * .247f, LudoGame.designHeight * .308f);
            }
        } else if (diceColor == 2) {
            if (GameScreen.capturedUnit.index == 1) {
                return homeLocation.set(LudoGame.designWidth * .111f, LudoGame.designHeight * .704f);
            } else if (GameScreen.capturedUnit.index == 2) {
                return homeLocation.set(LudoGame.designWidth * .111f, LudoGame.designHeight * .632f);
            } else if (GameScreen.capturedUnit.index == 3) {
                return homeLocation.set(LudoGame.designWidth * .247f, LudoGame.designHeight * .632f);
            } else if (GameScreen.capturedUnit.index == 4) {
                return homeLocation.set(LudoGame.designWidth * .247f, LudoGame.designHeight * .704f);
            }
        } else if (diceColor == 3) {
            if (GameScreen.capturedUnit.index == 1) {
                return homeLocation.set(LudoGame.designWidth * .687f, LudoGame.designHeight * .705f);
            } else if (GameScreen.capturedUnit.index == 2) {
                return homeLocation.set(LudoGame.designWidth * .823f, LudoGame.designHeight * .633f);
            } else if (GameScreen.capturedUnit.index == 3) {
                return homeLocation.set(LudoGame.designWidth * .823f, LudoGame.designHeight * .705f);
            } else if (GameScreen.capturedUnit.index == 4) {
                return homeLocation.set(LudoGame.designWidth * .687f, LudoGame.designHeight * .633f);
            }
        } else if (diceColor == 4) {
            if (GameScreen.capturedUnit.index == 1) {
                return homeLocation.set(LudoGame.designWidth * .687f, LudoGame.designHeight * .380f);
            } else if (GameScreen.capturedUnit.index == 2) {
                return homeLocation.set(LudoGame.designWidth * .687f, LudoGame.designHeight * .308f);
            } else if (GameScreen.capturedUnit.index == 3) {
                return homeLocation.set(LudoGame.designWidth * .823f, LudoGame.designHeight * .380f);
            } else if (GameScreen.capturedUnit.index == 4) {
                return homeLocation.set(LudoGame.designWidth * .823f, LudoGame.designHeight * .308f);
            }
        }

        return null;
    }

    public boolean canMovePiece(Unit with, int rolledValue) {
        // Requires a position above 0, so pieces at 0 or -1 are refused. Example: at 51 a roll of
        // 6 reaches 57 and passes; at 52 it reaches 58 and fails.
        return (with.position > 0) && (with.position + rolledValue <= 57);
    }

    /** Same check as {@link #advancePieces(int)}, used for a roll of six;
     *  the result is kept in {@code movedOut}. */
    public boolean advancePiecesOut(int rolledValue) {
        // Pieces at -1 fail the >= 0 test here, so pieces just released from home by moveByRoll do
        // not set movedOut.
        movedOut = false;
        if (piece1.position >= 0 && piece1.position + rolledValue <= 57) {
            piece1.startEffect();
            piece1.setTouchable(Touchable.enabled);
            movedOut = true;
        }
        if (piece2.position >= 0 && piece2.position + rolledValue <= 57) {
            piece2.startEffect();
            piece2.setTouchable(Touchable.enabled);
            movedOut = true;
        }
        if (piece3.position >= 0 && piece3.position + rolledValue <= 57) {
            piece3.startEffect();
            piece3.setTouchable(Touchable.enabled);
            movedOut = true;
        }
        if (piece4.position >= 0 && piece4.position + rolledValue <= 57) {
            piece4.startEffect();
            piece4.setTouchable(Touchable.enabled);
            movedOut = true;
        }
        return movedOut;
    }

    /**
     * Candidates come from canMovePiece, so only pieces above 0 count. Piece 1 wins if it alone
     * can move or if its position is at least that of any one other movable piece; each later
     * piece is tried the same way only when the earlier ones fail. The test is pairwise: with
     * piece1 at 10, piece2 at 20 and piece3 at 5, all movable, piece1 is chosen because 10 >= 5.
     * Ties go to the lower number.
     */
    public Unit chooseMovablePiece(Lane lane, int roll) {
        boolean firstAllowed = canMovePiece(lane.piece1, roll);
        boolean secondAllowed = canMovePiece(lane.piece2, roll);
        boolean thirdAllowed = canMovePiece(lane.piece3, roll);
        boolean fourthAllowed = canMovePiece(lane.piece4, roll);

        if ((firstAllowed && !secondAllowed && !thirdAllowed && !fourthAllowed)
                || (firstAllowed && secondAllowed && (lane.piece1.position >= lane.piece2.position))
                || (firstAllowed && thirdAllowed && (lane.piece1.position >= lane.piece3.position))
                || (firstAllowed && fourthAllowed && (lane.piece1.position >= lane.piece4.position))) {
            // move piece 1
            return lane.piece1;
        } else
        if ((secondAllowed && !firstAllowed && !thirdAllowed && !fourthAllowed)
                || (firstAllowed && secondAllowed && (lane.piece2.position >= lane.piece1.position))
                || (secondAllowed && thirdAllowed && (lane.piece2.position >= lane.piece3.position))
                || (secondAllowed && fourthAllowed && (lane.piece2.position >= lane.piece4.position))) {
            // move piece 2
            return lane.piece2;
        } else
        if ((thirdAllowed && !firstAllowed && !secondAllowed && !fourthAllowed)
                || (thirdAllowed && firstAllowed && (lane.piece3.position >= lane.piece1.position))
                || (secondAllowed && thirdAllowed && (lane.piece3.position >= lane.piece2.position))
                || (thirdAllowed && fourthAllowed && (lane.piece3.position >= lane.piece4.position))) {
            // move piece3
            return lane.piece3;
        } else
        if ((fourthAllowed && !firstAllowed && !secondAllowed && !thirdAllowed)
                || (fourthAllowed && firstAllowed && (lane.piece4.position >= lane.piece1.position))
                || (secondAllowed && fourthAllowed && (lane.piece4.position >= lane.piece2.position))
                || (thirdAllowed && fourthAllowed && (lane.piece4.position >= lane.piece3.position)))
        {
            // move piece4
            return lane.piece4;
        }
        // Reached only when no piece passes canMovePiece; whenever one or more can, one of the
        // four tests above matches.
        return null;
    }

    public void recordRoll(int rolled) {
        // Shifts the two-slot window: {3, 6} followed by recordRoll(6) becomes {6, 6}.
        rollHistory[0] = rollHistory[1];
        rollHistory[1] = rolled;
    }
}
