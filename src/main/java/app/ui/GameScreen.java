/*
 * Builds and runs the Ludo play screen on a scene2d Stage, keeping the game state in static fields
 * that other classes read and write. show() creates the stage and its groups, calls initLayout()
 * to compute anchor positions from LudoGame.designWidth and designHeight, and then places the
 * board, buttons, turn indicators, arrows and pawns. render() clears the window, draws the
 * background and then acts and draws the stage. rollDice() starts a roll animation and, 0.4 s
 * later in a stage action, picks the value, passes it to a per-seat move handler and shows the
 * dice face. Input reaches keyDown() first and the stage second.
 */
package app.ui;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Random;

/**
 * Main game screen.
 */
public class GameScreen extends InputAdapter  implements Screen
{

    public static  int tileSize = 57;

    // Arrow anchor positions
    public static float leftArrowX, topArrowY;
    public static float rightArrowX, bottomArrowY;

    public static float tokenStartX, tokenStartY;
    public static float tokenX2, tokenY2;
    public static float tokenX3, tokenY3;
    public static float tokenX4, tokenY4;

    public static float diceWidth,cellSize, diceHeight;

    // ── Game state ──────────────────────────────────────────
    public static int mode;
    public static int variant;
    Stage stage;
    public static int currentPlayer; // 1=yellow,2=green,3=red,4=blue
    public static int piecesPerSeat;

    public static float spacing;

    public static float iconX, iconY;

    private SpriteBatch batch;
    private Texture backgroundImage;
    /**
     * Set by pause() and cleared by resume(); render() reads it to decide whether the stage
     * advances its actions.
     */
    public static boolean paused;
    /**
     * Set to true by keyDown() on the first back or escape press; nothing shown here clears it.
     */
    public static boolean exitRequested;
    public static boolean dialogShown;

    // ── Scene graph groups ──────────────────────────────────
    public static Group quitGroup;
    public static Group buttonGroup;
    public static Group overlayGroup;
    public static Group effectGroup;
    public static Group confirmGroup;

    public static Label player2Label;
    public static Label player4Label;
    public static Label youLabel;
    public static Label player3Label;
    public static Label player1Label;
    public static Label botLabel;

    /**
     * Computed once when GameScreen is first loaded, from designWidth 720 and designHeight 1280.
     * That gives markerLeftX 14.4, markerRightX 529.2, markerTopY 1024 and markerBottomY 207.36.
     * They do not follow later changes to the design size.
     */
    public static float markerLeftX = LudoGame.designWidth * .02f;
    public static float markerRightX = LudoGame.designWidth * .735f;
    public static float markerTopY = LudoGame.designHeight * .8f;
    public static float markerBottomY = LudoGame.designHeight * .162f;
    /**
     * Set in initLayout() to designHeight * 0.082, which is 104.96 for a 1280 design height.
     */
    public static float boardTop;

    public static float markerWidth;
    public static float cardWidth;
    public static float markerHeight;
    public static float cardHeight;
    public static float cardCenterX;

    // ── Dice ────────────────────────────────────────────────
    public static Random random = new Random();

    // ── Player turn indicators ───────────────────────────────
    public static Image yellowTurn, redTurn, greenTurn, blueTurn;
    /**
     * rollDice() attaches the delayed roll action to this actor, so it must be non-null before any
     * roll starts.
     */
    static Image rollButton;
    /**
     * show() creates it off screen at y -1000, with zero size and a 0.01 scale.
     */
    public static Image delayActor;
    /**
     * rollDice() reads each lane's rollAnimation, moved, isDoubleSix() and diceButton, picking the
     * lane by currentPlayer.
     */
    public static Lane yellowPlayer;
    public static Lane redPlayer;
    public static Lane greenPlayer;
    public static Lane bluePlayer;

    // ── Board paths per color ───────────────────────────────
    public static ArrayList<Vector2> yellowPath;
    public static ArrayList<Vector2> bluePath;
    public static ArrayList<Vector2> redPath;
    public static ArrayList<Vector2> greenPath;
    /**
     * Assigned by selectPath() from the moving unit's lane color.
     */
    static ArrayList<Vector2> activePath;

    // ── Arrows (direction indicators) ───────────────────────
    public static Image arrowTopLeft, arrowBottomLeft,
            arrowBottomRight, arrowTopRight;

    public static Unit capturedUnit;
    /**
     * Created hidden by show() in effectGroup as a 3000 x 3000 image at (-300, -300).
     */
    public static Image blackRect;
    public static Image lightImage;

    public static Image crownImage;

    /**
     * Both fields are static, so constructing a screen replaces mode and variant for every class
     * that reads them.
     */
    GameScreen(int mode, int variant)
    {
        this.mode = mode;
        this.variant = variant;
    }

    /**
     * Handle back / escape key press.
     * Dismisses the open panel or shows the quit panel.
     */
    @Override
    public boolean keyDown(int keyCode) {
        // BACK is the Android back key; show() also turns on setCatchKey for it, so that press
        // reaches this method.
        if (keyCode == Input.Keys.BACKSPACE || keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK)
        {
            // Since nothing here clears exitRequested, once confirmGroup exists every later press
            // takes this branch. If confirmGroup is still null, a later press does nothing.
            if (confirmGroup != null && exitRequested && !dialogShown) {
                PanelController.dismissResultPanel();
            }
            else if (!exitRequested && !dialogShown) {
                // The flag is set before the panel opens, so a second press can never open a
                // second quit panel.
                exitRequested = true;
                PanelController.showQuitPanel(stage);
            }
        }
        // Returning false lets the InputMultiplexer pass the key on to the stage as well.
        return false;
    }

    /**
     * Starts a roll for currentPlayer. The number itself is chosen inside the Runnable passed to
     * rollButton. Until that Runnable runs, TurnState.diceValue and TurnState.shown still hold the
     * previous roll.
     */
    public static void rollDice()
    {
        if (!LudoGame.muted)
        {
            // Sound.play() returns an instance id, and setVolume applies 0.6 to that one playback
            // only.
            LudoGame.rollingMusic.setVolume(LudoGame.rollingMusic.play(), 0.6f);
        }

        if (GameScreen.rollButton != null)
        {
            // The roll button stays hidden after this; no code in this class shows it again.
            GameScreen.rollButton.setVisible(false);
        }

        // Only seats 1 to 4 start an animation. Any other value skips it, and the delayed action
        // below then sets a value but calls no handler and shows no dice face.
        switch (currentPlayer)
        {
            case 1:
                yellowPlayer.rollAnimation.play();
                yellowPlayer.rollAnimation.setVisible(true);
                break;
            case 2:
                greenPlayer.rollAnimation.play();
                greenPlayer.rollAnimation.setVisible(true);
                break;
            case 3:
                redPlayer.rollAnimation.setVisible(true);
                redPlayer.rollAnimation.play();
                break;
            case 4:
                bluePlayer.rollAnimation.play();
                bluePlayer.rollAnimation.setVisible(true);
                break;
        }

        // The action runs during stage.act(), so while paused is true the roll waits and diceValue
        // keeps its old value.
        GameScreen.rollButton.addAction(Actions.sequence(
                Actions.delay(0.4f),
                Actions.run(new Runnable()
                {
                    public void run()
                    {
                        // Because && binds tighter than ||, each seat's test stands alone. If the
                        // current seat's lane has not moved, nextInt(2) gives 0 or 1, so the value
                        // is 5 or 6.
                        if (currentPlayer == 1 && !yellowPlayer.moved || currentPlayer == 3 && !redPlayer.moved || currentPlayer == 2 && !greenPlayer.moved || currentPlayer == 4 && !bluePlayer.moved)
                        {
                            TurnState.diceValue = random.nextInt(2) + 5;
                        }
                        else
                        {
                            TurnState.diceValue = random.nextInt(6) + 1;
                        }

                        // Applies only to a 6. If isDoubleSix(6) is true, the value is drawn again
                        // from 1 to 5. This can also replace a forced 6 from the branch above.
                        if (currentPlayer == 1 && TurnState.diceValue == 6 && yellowPlayer.isDoubleSix(TurnState.diceValue) || currentPlayer == 3 && TurnState.diceValue == 6 && redPlayer.isDoubleSix(TurnState.diceValue) || currentPlayer == 2
                                && TurnState.diceValue == 6 && greenPlayer.isDoubleSix(TurnState.diceValue) || currentPlayer == 4 && TurnState.diceValue == 6 && bluePlayer.isDoubleSix(TurnState.diceValue))
                        {
                            TurnState.diceValue = random.nextInt(5) + 1;
                        }

                        // Order matters, because the variant checks must come before the plain
                        // per-seat fallbacks. Seat 1 always uses LaneOneAction. In variant 6, seat
                        // 4 goes to BlueMoveHandler; in variant 5, seat 4 falls through to
                        // LaneFourAction.
                        if (currentPlayer == 1)
                        {
                            LaneOneAction.applyLaneMove();
                        }
                        else if (variant == 1 && currentPlayer == 3)
                        {
                            SecondLaneDeployer.deploySecondLane();
                        }
                        else if (variant == 5 && currentPlayer == 2)
                        {
                            FirstLaneDeployer.deployFirstLane();
                        }
                        else if (variant == 5 && currentPlayer == 3)
                        {
                            SecondLaneDeployer.deploySecondLane();
                        }
                        else if (variant == 6 && currentPlayer == 2)
                        {
                            FirstLaneDeployer.deployFirstLane();
                        }
                        else if (variant == 6 && currentPlayer == 3)
                        {
                            SecondLaneDeployer.deploySecondLane();
                        }
                        else if (variant == 6 && currentPlayer == 4)
                        {
                            BlueMoveHandler.applyMove();
                        }
                        else if (currentPlayer == 3)
                        {
                            LaneThreeAction.applyLaneMove();
                        }
                        else if (currentPlayer == 2)
                        {
                            LaneTwoAction.applyLaneMove();
                        }
                        else if (currentPlayer == 4)
                        {
                            LaneFourAction.applyLaneMove();
                        }

                        // It is copied only after the handler returns, so inside the handler
                        // TurnState.shown still holds the previous roll.
                        TurnState.shown = TurnState.diceValue;

                        // The face texture path is built from the seat color and the value. For
                        // example, green rolling 4 loads dice/green/4.png.
                        switch (currentPlayer)
                        {
                            case 1:
                                yellowPlayer.diceButton.setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("dice/yellow/" + TurnState.shown + ".png"))));
                                if (yellowPlayer.diceButton != null)
                                {
                                    yellowPlayer.diceButton.setVisible(true);
                                }
                                break;
                            case 2:
                                greenPlayer.diceButton.setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("dice/green/" + TurnState.shown + ".png"))));
                                if (greenPlayer.diceButton != null)
                                {
                                    greenPlayer.diceButton.setVisible(true);
                                }
                                break;
                            case 3:
                                redPlayer.diceButton.setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("dice/red/" + TurnState.shown + ".png"))));
                                if (redPlayer.diceButton != null)
                                {
                                    redPlayer.diceButton.setVisible(true);
                                }
                                break;
                            case 4:
                                bluePlayer.diceButton.setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("dice/blue/" + TurnState.shown + ".png"))));
                                if (bluePlayer.diceButton != null)
                                {
                                    bluePlayer.diceButton.setVisible(true);
                                }
                                break;
                        }
                    }
                })));

        // This runs at once, before the delayed action, so BoardRefresher.refresh() still sees the
        // previous dice value.
        GameScreen.rollButton.setTouchable(Touchable.disabled);
        BoardRefresher.refresh();
    }

    /**
     * Returns the first non-null TileFinder.find() result. In variant 1 only one opponent is
     * checked, with 26 and 26: yellow when seat 3 moves, red otherwise. In other variants the
     * three opponents are checked in seat order after the mover, with offsets (39,13), (26,26) and
     * (13,39), each pair summing to 52. A currentPlayer outside 1..4 gives null.
     */
    public static Unit findTarget(Unit unit)
    {
        if (variant == 1)
        {
            if (currentPlayer == 3)
            {
                return TileFinder.find(unit, 26, 26, yellowPlayer);
            }
            return TileFinder.find(unit, 26, 26, redPlayer);
        }

        // Yellow checks green, then red, then blue; each seat below follows the same rotation,
        // starting one seat further on.
        if (currentPlayer == 1)
        {
            Unit target = TileFinder.find(unit, 39, 13, greenPlayer);
            if (target != null)
            {
                return target;
            }
            target = TileFinder.find(unit, 26, 26, redPlayer);
            if (target != null)
            {
                return target;
            }
            return TileFinder.find(unit, 13, 39, bluePlayer);
        }
        else if (currentPlayer == 2)
        {
            Unit target = TileFinder.find(unit, 39, 13, redPlayer);
            if (target != null)
            {
                return target;
            }
            target = TileFinder.find(unit, 26, 26, bluePlayer);
            if (target != null)
            {
                return target;
            }
            return TileFinder.find(unit, 13, 39, yellowPlayer);
        }
        else if (currentPlayer == 3)
        {
            Unit target = TileFinder.find(unit, 39, 13, bluePlayer);
            if (target != null)
            {
                return target;
            }
            target = TileFinder.find(unit, 26, 26, yellowPlayer);
            if (target != null)
            {
                return target;
            }
            return TileFinder.find(unit, 13, 39, greenPlayer);
        }
        else if (currentPlayer == 4)
        {
            Unit target = TileFinder.find(unit, 39, 13, yellowPlayer);
            if (target != null)
            {
                return target;
            }
            target = TileFinder.find(unit, 26, 26, greenPlayer);
            if (target != null)
            {
                return target;
            }
            return TileFinder.find(unit, 13, 39, redPlayer);
        }
        return null;
    }

    /**
     * unit.lane must be non-null, and tokens built with the two-argument Unit constructor have
     * none. A diceColor outside 1..4 leaves activePath unchanged.
     */
    public static void selectPath(Unit unit)
    {
        // The walking sound plays before the color switch, so it plays even when activePath is
        // left unchanged.
        if (!LudoGame.muted)
        {
            LudoGame.walkAntiClockMusic.setVolume(LudoGame.walkAntiClockMusic.play(), 0.6f);
        }

        switch (unit.lane.diceColor)
        {
            case 1:
                activePath = yellowPath;
                break;
            case 2:
                activePath = greenPath;
                break;
            case 3:
                activePath = redPath;
                break;
            case 4:
                activePath = bluePath;
                break;
        }
    }

    /**
     * Must run before any widget is placed, because the arrows in show() read leftArrowX, topArrowY,
     * rightArrowX and bottomArrowY. It also resets currentPlayer to 1 and piecesPerSeat to 4.
     */
    public void initLayout()
    {
        // These are worked out again on every call from the current design size, unlike the marker
        // fields set at class load. For 720 wide this gives markerWidth 180 and cardWidth 331.2.
        markerWidth = LudoGame.designWidth * 0.25f;
        boardTop = LudoGame.designHeight * 0.082f;
        cardWidth = LudoGame.designWidth * 0.46f;
        cardHeight = LudoGame.designHeight * 0.054f;
        // Centers a box of cardWidth horizontally
        cardCenterX = LudoGame.designWidth / 2.0f - LudoGame.designWidth * 0.46f / 2.0f;
        markerHeight = LudoGame.designHeight * 0.415f;
        iconX = LudoGame.designWidth * 0.07f;
        iconY = LudoGame.designHeight * 0.057f;
        // For 720 x 1280 the anchors are leftArrowX 108, topArrowY 217.6, rightArrowX 540 and
        // bottomArrowY 1034.24.
        leftArrowX = LudoGame.designWidth * 0.15f;
        topArrowY = LudoGame.designHeight * 0.17f;
        rightArrowX = LudoGame.designWidth * 0.75f;
        bottomArrowY = LudoGame.designHeight * 0.808f;
        // The dice size and cellSize are fixed values and do not follow the design size.
        diceWidth = 88.0f;
        diceHeight = 88.0f;
        // For 720 x 1280 the first token anchor is (295.92, 364.8).
        tokenStartX = LudoGame.designWidth * 0.411f;
        tokenStartY = LudoGame.designHeight * 0.285f;
        tokenX2 = LudoGame.designWidth * 0.085f;
        tokenY2 = LudoGame.designHeight * 0.549f;
        tokenX3 = LudoGame.designWidth * 0.539f;
        tokenY3 = LudoGame.designHeight * 0.72f;
        tokenX4 = LudoGame.designWidth * 0.858f;
        tokenY4 = LudoGame.designHeight * 0.47f;
        // Each show() runs this method, so every new screen starts with seat 1.
        currentPlayer = 1;
        piecesPerSeat = 4;
        // For 720 wide this is 43.2.
        spacing = LudoGame.designWidth * 0.06f;
        cellSize = 47.0f;
    }

    @Override
    public void hide()
    {
    }

    @Override
    public void dispose()
    {
    }

    /**
     * Clears paused, so render() starts acting again, and then calls returnToMenu() when a
     * platform is attached.
     */
    @Override
    public void resume()
    {
        paused = false;
        if (LudoGame.platform != null)
        {
            LudoGame.platform.returnToMenu();
        }
    }

    @Override
    public void pause()
    {
        // While paused is true, render() skips stage.act() but still calls stage.draw().
        paused = true;
    }

    @Override
    public void resize(int width, int height)
    {
        // Without centerCamera, the viewport update leaves the camera where it was. The next lines
        // place it at (360, 640), half of a 720 x 1280 design, and these numbers do not follow
        // designWidth or designHeight.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 360.0f;
        stage.getCamera().position.y = 640.0f;
        stage.getCamera().update();
    }

    // ── UI building ────────────────────────────────────────────
    @Override
    public void show()
    {
        // ExtendViewport always keeps the whole design area visible and extends one axis to match
        // the window's aspect ratio.
        stage = new Stage(new ExtendViewport(LudoGame.designWidth, LudoGame.designHeight));

        buttonGroup = new Group();

        overlayGroup = new Group();
        // A new Group has zero width and height, so this sets the origin to (0, 0); the same holds
        // for effectGroup.
        overlayGroup.setOrigin(overlayGroup.getWidth() / 2.0f, overlayGroup.getHeight() / 2.0f);

        effectGroup = new Group();
        effectGroup.setOrigin(effectGroup.getWidth() / 2.0f, effectGroup.getHeight() / 2.0f);

        initLayout();

        if (LudoGame.platform != null)
        {
            LudoGame.platform.onMenuShown(false, true);
        }

        batch = new SpriteBatch();
        backgroundImage = new Texture(Gdx.files.internal("image/bg.jpg"));

        // For 720 x 1280 the board is a 698.4 square at (10.8, 320). It is rotated by mode, read
        // as degrees.
        Image boardSprite = ButtonFactory.createSprite("image/board.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.97f, LudoGame.designWidth * 0.97f, 1.0f, 0, true, Touchable.disabled, stage);
        boardSprite.setRotation(mode);

        if (!LudoGame.muted)
        {
            // The actor name matters, because the click listener below toggles sound by checking
            // it. The x works out to 360 - (46.8 - 216) = 529.2, rateus sits at 313.2 and quit at
            // 97.2, all at y 1164.8.
            ButtonFactory.createButton("sound_on", "image/musicon.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f - LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, Touchable.enabled, buttonGroup);
        }
        else
        {
            ButtonFactory.createButton("sound_off", "image/musicoff.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f - LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, Touchable.enabled, buttonGroup);
        }

        ButtonFactory.createButton("rateus", "image/rateus.png", LudoGame.designWidth / 2.0f - LudoGame.designWidth * 0.13f / 2.0f, LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, Touchable.enabled, buttonGroup);
        ButtonFactory.createButton("quit", "image/quit.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f + LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, Touchable.enabled, buttonGroup);

        // Only yellow starts visible, which matches initLayout() setting currentPlayer to 1. For
        // 720 x 1280 the four 280.8 squares sit at (10.8, 320), (10.8, 736), (428.4, 736) and
        // (428.4, 320).
        yellowTurn = ButtonFactory.createButton("yellowturn", "image/yellowturn.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, true, Touchable.disabled, buttonGroup);
        greenTurn = ButtonFactory.createButton("greenturn", "image/greenturn.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.575f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, Touchable.disabled, buttonGroup);
        redTurn = ButtonFactory.createButton("redturn", "image/redturn.png", LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.575f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, Touchable.disabled, buttonGroup);
        blueTurn = ButtonFactory.createButton("blueturn", "image/blueturn.png", LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, Touchable.disabled, buttonGroup);

        // Hidden indicators pulse too, so one that is made visible is already fading on its 2 s
        // cycle.
        yellowTurn.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        redTurn.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        greenTurn.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));
        blueTurn.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1.0f), Actions.fadeIn(1.0f))));

        // Each arrow swings 30 units sideways every 0.3 s and is rotated by mode. With leftArrowX
        // 108, the left arrows move between 218 and 248; with rightArrowX 540, the right arrows
        // move between 410 and 440. Only the top-left arrow starts visible.
        arrowTopLeft = ButtonFactory.createRotatedButton(buttonGroup, "image/arrow.png", leftArrowX + 110, topArrowY, 73, 84, 1.0f, 1.0f, true, Touchable.disabled, GameScreen.mode);
        arrowTopLeft.addAction(Actions.forever(Actions.sequence(Actions.moveTo(leftArrowX + 110, topArrowY, 0.3f), Actions.moveTo(leftArrowX + 140, topArrowY, 0.3f))));

        arrowBottomLeft = ButtonFactory.createRotatedButton(buttonGroup, "image/arrow.png", leftArrowX + 110, bottomArrowY, 73, 84, 1.0f, 1.0f, false, Touchable.disabled, GameScreen.mode);
        arrowBottomLeft.addAction(Actions.forever(Actions.sequence(Actions.moveTo(leftArrowX + 110, bottomArrowY, 0.3f), Actions.moveTo(leftArrowX + 140, bottomArrowY, 0.3f))));

        arrowBottomRight = ButtonFactory.createRotatedButton(buttonGroup, "image/arrow.png", rightArrowX - 130, bottomArrowY, 73, 84, 1.0f, 1.0f, false, Touchable.disabled, GameScreen.mode);
        arrowBottomRight.addAction(Actions.forever(Actions.sequence(Actions.moveTo(rightArrowX - 130, bottomArrowY, 0.3f), Actions.moveTo(rightArrowX - 100, bottomArrowY, 0.3f))));

        arrowTopRight = ButtonFactory.createRotatedButton(buttonGroup, "image/arrow.png", rightArrowX - 130, topArrowY, 73, 84, 1.0f, 1.0f, false, Touchable.disabled, GameScreen.mode);
        arrowTopRight.addAction(Actions.forever(Actions.sequence(Actions.moveTo(rightArrowX - 130, topArrowY, 0.3f), Actions.moveTo(rightArrowX - 100, topArrowY, 0.3f))));

        BoardSetup.addPlayerSprites();

        delayActor = ButtonFactory.createButton("yellow", "image/yellowturn.png", 0, -1000, 0, 0, 0.01f, .01f, true, Touchable.disabled, buttonGroup);

        blackRect = ButtonFactory.createButton("blackrect", "image/blackrect.png", -300, -300, 3000, 3000, 1.0f, 1.0f, false, Touchable.disabled, GameScreen.effectGroup);

        BoardSetup.setupPawns();

        // touchDown receives x and y in buttonGroup's own coordinates, which is what Group.hit()
        // expects.
        buttonGroup.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int button, int pointer)
            {
                // Button 0 is the primary touch or the left mouse button.
                if (button == 0)
                {
                    final Actor hit = GameScreen.buttonGroup.hit(x, y, true);
                    // Only named actors react, and the name picks the action once the press
                    // animation has finished.
                    if (hit != null && hit.getName() != null)
                    {
                        // The chosen action runs 0.2 s after the touch, at the end of the
                        // shrink-and-restore scale.
                        hit.addAction(Actions.sequence(
                                Actions.scaleTo(0.95f, 0.95f, 0.1f),
                                Actions.scaleTo(1.0f, 1.0f, 0.1f),
                                Actions.run(new Runnable()
                                {
                                    public void run()
                                    {
                                        if ("menubtn".equals(hit.getName()))
                                        {
                                        }
                                        else if ("sound_on".equals(hit.getName()))
                                        {
                                            // Renaming the actor makes the next tap take the
                                            // opposite branch. The muted flag only affects sounds
                                            // started after this.
                                            hit.setName("sound_off");
                                            ((Image) hit).setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("image/musicoff.png"))));
                                            LudoGame.muted = true;
                                        }
                                        else if ("sound_off".equals(hit.getName()))
                                        {
                                            hit.setName("sound_on");
                                            ((Image) hit).setDrawable(new SpriteDrawable(new Sprite(ButtonFactory.loadLinearTexture("image/musicon.png"))));
                                            LudoGame.muted = false;
                                        }
                                        else if ("rateus".equals(hit.getName()))
                                        {
                                            if (LudoGame.platform != null && LudoGame.platform.getLikeUrl() != null)
                                            {
                                                Gdx.net.openURI(LudoGame.platform.getLikeUrl());
                                            }
                                        }
                                        else if ("quit".equals(hit.getName()))
                                        {
                                            // Unlike keyDown(), this does not set exitRequested.
                                            PanelController.showQuitPanel(stage);
                                        }
                                    }
                                })));
                    }
                }
                // Returning false leaves the touch unhandled by this listener, so no touchUp or
                // drag events come back to it.
                return false;
            }
        });

        // This screen comes first in the multiplexer, so keyDown() sees key events before the
        // stage does.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        // Order of addition sets draw order: buttonGroup is drawn first, then effectGroup (so
        // blackRect covers the buttons), then overlayGroup on top.
        stage.addActor(buttonGroup);
        stage.addActor(effectGroup);
        stage.addActor(overlayGroup);
    }

    // ── Rendering ──────────────────────────────────────────────
    @Override
    public void render(float delta)
    {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // The background is stretched to the window's pixel size by the batch, separately from the
        // stage viewport.
        batch.draw(backgroundImage, 0.0f, 0.0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();

        // While paused, actions and animations freeze, but the last frame of the stage is still
        // drawn.
        if (!paused)
        {
            stage.act();
        }

        stage.draw();
    }
}
