package app.ui;

import java.util.ArrayList;
import java.util.Random;

/**
 * Main game screen.
 */
public class GameScreen extends j0.l_2  implements j0.r_2
{

    public static  int tileSize = 57;

    // Arrow anchor positions
    public static float leftArrowX, topArrowY;
    public static float rightArrowX, bottomArrowY;

    public static float tokenStartX, tokenStartY;
    public static float tokenX2, tokenY2;
    public static float tokenX3, tokenY3;
    public static float tokenX4, tokenY4;

    public static float diceWidth,diceSizeY, diceHeight;

    // ── Game state ──────────────────────────────────────────
    public static int mode;
    public static int variant;
    u0.h_2 stage;
    public static int currentPlayer; // 1=yellow,2=green,3=red,4=blue
    public static int maxPlayers;

    public static float spacing;

    public static float iconX, iconY;

    private p0.f_2 batch;
    private o0.l_2 backgroundImage;
    public static boolean isHidden;
    public static boolean exitRequested;
    public static boolean dialogShown;

    // ── Scene graph groups ──────────────────────────────────
    public static u0.e_2 rootGroup;
    public static u0.e_2 buttonGroup;
    public static u0.e_2 overlayGroup;
    public static u0.e_2 effectGroup;
    public static u0.e_2 confirmGroup;

    public static w0.c_2 boardLayer;
    public static w0.c_2 trailLayer;
    public static w0.c_2 tokenLayer;
    public static w0.c_2 effectLayer;
    public static w0.c_2 labelLayer;
    public static w0.c_2 infoLayer;

    /**
     * Computed once when GameScreen is first loaded, from designWidth 720 and designHeight 1280.
     * That gives markX 14.4, markWidth 529.2, markY 1024 and markHeight 207.36. They do not follow
     * later changes to the design size.
     */
    public static float markX = LudoGame.designWidth * .02f;
    public static float markWidth = LudoGame.designWidth * .735f;
    public static float markY = LudoGame.designHeight * .8f;
    public static float markHeight = LudoGame.designHeight * .162f;
    public static float boardTop;

    public static float cardX;
    public static float cardWidth;
    public static float cardY;
    public static float cardHeight;
    public static float cardCenterX;

    // ── Dice ────────────────────────────────────────────────
    public static Random random = new Random();

    // ── Player turn indicators ───────────────────────────────
    public static w0.b_2 yellowTurn, redTurn, greenTurn, blueTurn;
    static w0.b_2 rollButton;
    public static w0.b_2 yellowHelper;
    public static Lane yellowPlayer;
    public static Lane redPlayer;
    public static Lane greenPlayer;
    public static Lane bluePlayer;

    // ── Board paths per color ───────────────────────────────
    public static ArrayList<r0.i_2> yellowPath;
    public static ArrayList<r0.i_2> bluePath;
    public static ArrayList<r0.i_2> redPath;
    public static ArrayList<r0.i_2> greenPath;
    static ArrayList<r0.i_2> activePath;

    // ── Arrows (direction indicators) ───────────────────────
    public static w0.b_2 arrowTopLeft, arrowBottomLeft,
            arrowBottomRight, arrowTopRight;

    public static Unit effectSprite;
    public static w0.b_2 blackRect;
    public static w0.b_2 highlightSprite;

    public static w0.b_2 hintLabel;

    /**
     * Both values are stored in static fields, so building another GameScreen overwrites mode and
     * variant for every reader.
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
    public boolean K(int keyCode) {
        // All three key codes get the same handling, and the method always returns false. The
        // first press with no dialog open sets exitRequested and opens the quit panel. A later
        // press, while exitRequested is still set, no dialog is shown and confirmGroup exists,
        // dismisses the result panel instead.
        if (keyCode == 67 || keyCode == 111 || keyCode == 4)
        {
            if (confirmGroup != null && exitRequested && !dialogShown) {
                PanelController.dismissResultPanel();
            }
            else if (!exitRequested && !dialogShown) {
                exitRequested = true;
                PanelController.showQuitPanel(stage);
            }
        }
        return false;
    }

    /**
     * Starts a roll for currentPlayer. The number itself is chosen inside the Runnable passed to
     * rollButton. Until that Runnable runs, DiceState.roll and DiceState.shown still hold the
     * previous roll.
     */
    public static void rollDice()
    {
        if (!LudoGame.muted)
        {
            LudoGame.rollingMusic.m(LudoGame.rollingMusic.y(), 0.6f);
        }

        if (GameScreen.rollButton != null)
        {
            GameScreen.rollButton.j0(false);
        }

        // A currentPlayer outside 1..4 matches no case, so no lane's rollAnimation is touched.
        switch (currentPlayer)
        {
            case 1:
                yellowPlayer.rollAnimation.m0();
                yellowPlayer.rollAnimation.j0(true);
                break;
            case 2:
                greenPlayer.rollAnimation.m0();
                greenPlayer.rollAnimation.j0(true);
                break;
            case 3:
                redPlayer.rollAnimation.j0(true);
                redPlayer.rollAnimation.m0();
                break;
            case 4:
                bluePlayer.rollAnimation.m0();
                bluePlayer.rollAnimation.j0(true);
                break;
        }

        GameScreen.rollButton.j(v0.a_2.q(
                v0.a_2.c(0.4f),
                v0.a_2.l(new Runnable()
                {
                    public void run()
                    {
                        // While the current lane's moved flag is false, the roll is only 5 or 6:
                        // nextInt(2) gives 0 or 1, plus 5. Otherwise it is uniform over 1..6.
                        if (currentPlayer == 1 && !yellowPlayer.moved || currentPlayer == 3 && !redPlayer.moved || currentPlayer == 2 && !greenPlayer.moved || currentPlayer == 4 && !bluePlayer.moved)
                        {
                            DiceState.roll = random.nextInt(2) + 5;
                        }
                        else
                        {
                            DiceState.roll = random.nextInt(6) + 1;
                        }

                        // Each clause pairs currentPlayer with that player's own lane, because &&
                        // binds tighter than ||. If a 6 comes up and isDoubleSix reports true, the
                        // roll is redrawn from 1..5, so it cannot stay a 6.
                        if (currentPlayer == 1 && DiceState.roll == 6 && yellowPlayer.isDoubleSix(DiceState.roll) || currentPlayer == 3 && DiceState.roll == 6 && redPlayer.isDoubleSix(DiceState.roll) || currentPlayer == 2
                                && DiceState.roll == 6 && greenPlayer.isDoubleSix(DiceState.roll) || currentPlayer == 4 && DiceState.roll == 6 && bluePlayer.isDoubleSix(DiceState.roll))
                        {
                            DiceState.roll = random.nextInt(5) + 1;
                        }

                        // Variant-specific branches must stay ahead of the plain currentPlayer
                        // checks below, which would otherwise catch them. Player 1 always uses
                        // LaneOneAction whatever the variant. Variant 1 overrides only player 3,
                        // variant 5 overrides players 2 and 3, and variant 6 overrides players 2,
                        // 3 and 4.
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

                        // This copy happens after the lane handler runs, so shown holds roll as
                        // the handler left it.
                        DiceState.shown = DiceState.roll;

                        // The face image path is built from shown, so a 4 for yellow loads
                        // dice/yellow/4.png. Each color needs a file for every value from 1 to 6.
                        switch (currentPlayer)
                        {
                            case 1:
                                yellowPlayer.diceButton.p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("dice/yellow/" + DiceState.shown + ".png"))));
                                if (yellowPlayer.diceButton != null)
                                {
                                    yellowPlayer.diceButton.j0(true);
                                }
                                break;
                            case 2:
                                greenPlayer.diceButton.p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("dice/green/" + DiceState.shown + ".png"))));
                                if (greenPlayer.diceButton != null)
                                {
                                    greenPlayer.diceButton.j0(true);
                                }
                                break;
                            case 3:
                                redPlayer.diceButton.p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("dice/red/" + DiceState.shown + ".png"))));
                                if (redPlayer.diceButton != null)
                                {
                                    redPlayer.diceButton.j0(true);
                                }
                                break;
                            case 4:
                                bluePlayer.diceButton.p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("dice/blue/" + DiceState.shown + ".png"))));
                                if (bluePlayer.diceButton != null)
                                {
                                    bluePlayer.diceButton.j0(true);
                                }
                                break;
                        }
                    }
                })));

        GameScreen.rollButton.i0(u0.i_2.disabled);
        BoardRefresher.refresh();
    }

    /**
     * Looks up a token of another color against unit, and the first non-null result wins. Variant
     * 1 checks only red and yellow: it uses red's lane unless currentPlayer is 3. Otherwise colors
     * are tried around the 1, 2, 3, 4 cycle. The next color uses offsets 39 and 13, the one after
     * uses 26 and 26, and the previous one uses 13 and 39; each pair sums to 52. Returns null when
     * nothing matches or currentPlayer is outside 1..4.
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
     * unit.dice must be non-null, and tokens built with the two-argument Unit constructor have
     * none. A diceColor outside 1..4 leaves activePath unchanged.
     */
    public static void selectPath(Unit unit)
    {
        if (!LudoGame.muted)
        {
            LudoGame.walkAntiClockMusic.m(LudoGame.walkAntiClockMusic.y(), 0.6f);
        }

        switch (unit.dice.diceColor)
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
     * Must run before any widget is placed, because the arrows in i() read leftArrowX, topArrowY,
     * rightArrowX and bottomArrowY. It also resets currentPlayer to 1 and maxPlayers to 4.
     */
    public void initLayout()
    {
        cardX = LudoGame.designWidth * 0.25f;
        boardTop = LudoGame.designHeight * 0.082f;
        cardWidth = LudoGame.designWidth * 0.46f;
        cardHeight = LudoGame.designHeight * 0.054f;
        // Centers a box of cardWidth horizontally
        cardCenterX = LudoGame.designWidth / 2.0f - LudoGame.designWidth * 0.46f / 2.0f;
        cardY = LudoGame.designHeight * 0.415f;
        iconX = LudoGame.designWidth * 0.07f;
        iconY = LudoGame.designHeight * 0.057f;
        leftArrowX = LudoGame.designWidth * 0.15f;
        topArrowY = LudoGame.designHeight * 0.17f;
        rightArrowX = LudoGame.designWidth * 0.75f;
        bottomArrowY = LudoGame.designHeight * 0.808f;
        // The dice sizes are fixed pixel values, unlike the design-size fractions around them.
        diceWidth = 88.0f;
        diceHeight = 88.0f;
        tokenStartX = LudoGame.designWidth * 0.411f;
        tokenStartY = LudoGame.designHeight * 0.285f;
        tokenX2 = LudoGame.designWidth * 0.085f;
        tokenY2 = LudoGame.designHeight * 0.549f;
        tokenX3 = LudoGame.designWidth * 0.539f;
        tokenY3 = LudoGame.designHeight * 0.72f;
        tokenX4 = LudoGame.designWidth * 0.858f;
        tokenY4 = LudoGame.designHeight * 0.47f;
        currentPlayer = 1;
        maxPlayers = 4;
        spacing = LudoGame.designWidth * 0.06f;
        diceSizeY = 47.0f;
    }

    @Override
    public void N()
    {
    }

    @Override
    public void d()
    {
        isHidden = false;
        if (LudoGame.platform != null)
        {
            LudoGame.platform.r();
        }
    }

    @Override
    public void e()
    {
        // While isHidden is true, o() skips stage.Q() but still calls stage.a0().
        isHidden = true;
    }

    /**
     * 360 and 640 are written directly and equal half of designWidth and designHeight (720/2,
     * 1280/2). They do not follow a change to the design size.
     */
    @Override
    public void f(int width, int height)
    {
        stage.j0().n(width, height);
        stage.f0().a.e = 360.0f;
        stage.f0().a.f = 640.0f;
        stage.f0().c();
    }

    // ── UI building ────────────────────────────────────────────
    @Override
    public void i()
    {
        // The stage must exist first, because boardSprite and the quit handler take it.
        stage = new u0.h_2(new a1.a_2(LudoGame.designWidth, LudoGame.designHeight));

        buttonGroup = new u0.e_2();

        overlayGroup = new u0.e_2();
        overlayGroup.Z(overlayGroup.H() / 2.0f, overlayGroup.x() / 2.0f);

        effectGroup = new u0.e_2();
        effectGroup.Z(effectGroup.H() / 2.0f, effectGroup.x() / 2.0f);

        initLayout();

        if (LudoGame.platform != null)
        {
            LudoGame.platform.o(false, true);
        }

        batch = new p0.f_2();
        backgroundImage = new o0.l_2(j0.i_2.e.a("image/bg.jpg"));

        w0.b_2 boardSprite = WidgetFactory.createSprite("image/board.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.97f, LudoGame.designWidth * 0.97f, 1.0f, 0, true, u0.i_2.disabled, stage);
        boardSprite.d0(mode);

        if (!LudoGame.muted)
        {
            // With designWidth 720, all three footer buttons are 93.6 wide and 100.8 high at y
            // 1164.8. Their x positions are 529.2 for sound, 313.2 for rate and 97.2 for quit:
            // each is centred and then shifted by 216 either way. The initial name, sound_on or
            // sound_off, must match LudoGame.muted, because the listener picks the toggle
            // direction from the name.
            WidgetFactory.createButton("sound_on", "image/musicon.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f - LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, u0.i_2.enabled, buttonGroup);
        }
        else
        {
            WidgetFactory.createButton("sound_off", "image/musicoff.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f - LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, u0.i_2.enabled, buttonGroup);
        }

        WidgetFactory.createButton("rateus", "image/rateus.png", LudoGame.designWidth / 2.0f - LudoGame.designWidth * 0.13f / 2.0f, LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, u0.i_2.enabled, buttonGroup);
        WidgetFactory.createButton("quit", "image/quit.png", LudoGame.designWidth / 2.0f - (LudoGame.designWidth * 0.13f / 2.0f + LudoGame.designWidth * 0.3f), LudoGame.designHeight * 0.91f, LudoGame.designWidth * 0.13f, LudoGame.designWidth * 0.14f, 1.0f, 1.0f, true, u0.i_2.enabled, buttonGroup);

        // Only yellowTurn is created with the flag true, matching currentPlayer = 1 from
        // initLayout. Each indicator is a 280.8 square placed at a corner of the 698.4 square
        // board, which sits at (10.8, 320).
        yellowTurn = WidgetFactory.createButton("yellowturn", "image/yellowturn.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, true, u0.i_2.disabled, buttonGroup);
        greenTurn = WidgetFactory.createButton("greenturn", "image/greenturn.png", LudoGame.designWidth * 0.015f, LudoGame.designHeight * 0.575f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, u0.i_2.disabled, buttonGroup);
        redTurn = WidgetFactory.createButton("redturn", "image/redturn.png", LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.575f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, u0.i_2.disabled, buttonGroup);
        blueTurn = WidgetFactory.createButton("blueturn", "image/blueturn.png", LudoGame.designWidth * 0.595f, LudoGame.designHeight * 0.25f, LudoGame.designWidth * 0.39f, LudoGame.designWidth * 0.39f, 1.0f, 1.0f, false, u0.i_2.disabled, buttonGroup);

        yellowTurn.j(v0.a_2.g(v0.a_2.q(v0.a_2.f(1.0f), v0.a_2.e(1.0f))));
        redTurn.j(v0.a_2.g(v0.a_2.q(v0.a_2.f(1.0f), v0.a_2.e(1.0f))));
        greenTurn.j(v0.a_2.g(v0.a_2.q(v0.a_2.f(1.0f), v0.a_2.e(1.0f))));
        blueTurn.j(v0.a_2.g(v0.a_2.q(v0.a_2.f(1.0f), v0.a_2.e(1.0f))));

        // Each arrow's loop starts at its creation point and shifts 30 in x. The left arrows move
        // from 218 to 248 and the right ones from 410 to 440. Keep the first point equal to the
        // creation position.
        arrowTopLeft = WidgetFactory.createIndexedButton(buttonGroup, "image/arrow.png", leftArrowX + 110, topArrowY, 73, 84, 1.0f, 1.0f, true, u0.i_2.disabled, GameScreen.mode);
        arrowTopLeft.j(v0.a_2.g(v0.a_2.q(v0.a_2.h(leftArrowX + 110, topArrowY, 0.3f), v0.a_2.h(leftArrowX + 140, topArrowY, 0.3f))));

        arrowBottomLeft = WidgetFactory.createIndexedButton(buttonGroup, "image/arrow.png", leftArrowX + 110, bottomArrowY, 73, 84, 1.0f, 1.0f, false, u0.i_2.disabled, GameScreen.mode);
        arrowBottomLeft.j(v0.a_2.g(v0.a_2.q(v0.a_2.h(leftArrowX + 110, bottomArrowY, 0.3f), v0.a_2.h(leftArrowX + 140, bottomArrowY, 0.3f))));

        arrowBottomRight = WidgetFactory.createIndexedButton(buttonGroup, "image/arrow.png", rightArrowX - 130, bottomArrowY, 73, 84, 1.0f, 1.0f, false, u0.i_2.disabled, GameScreen.mode);
        arrowBottomRight.j(v0.a_2.g(v0.a_2.q(v0.a_2.h(rightArrowX - 130, bottomArrowY, 0.3f), v0.a_2.h(rightArrowX - 100, bottomArrowY, 0.3f))));

        arrowTopRight = WidgetFactory.createIndexedButton(buttonGroup, "image/arrow.png", rightArrowX - 130, topArrowY, 73, 84, 1.0f, 1.0f, false, u0.i_2.disabled, GameScreen.mode);
        arrowTopRight.j(v0.a_2.g(v0.a_2.q(v0.a_2.h(rightArrowX - 130, topArrowY, 0.3f), v0.a_2.h(rightArrowX - 100, topArrowY, 0.3f))));

        BoardSetup.addPlayerSprites();

        yellowHelper = WidgetFactory.createButton("yellow", "image/yellowturn.png", 0, -1000, 0, 0, 0.01f, .01f, true, u0.i_2.disabled, buttonGroup);

        // Spans -300 to 2700 on both axes, which is larger than the 720 x 1280 design area.
        blackRect = WidgetFactory.createButton("blackrect", "image/blackrect.png", -300, -300, 3000, 3000, 1.0f, 1.0f, false, u0.i_2.disabled, GameScreen.effectGroup);

        BoardSetup.setupPawns();

        buttonGroup.k(new u0.g_2()
        {
            @Override
            public boolean i(u0.f_2 event, float x, float y, int button, int pointer)
            {
                // Only button 0 is handled, and the listener always returns false.
                if (button == 0)
                {
                    final u0.b_2 hit = GameScreen.buttonGroup.M(x, y, true);
                    if (hit != null && hit.y() != null)
                    {
                        hit.j(v0.a_2.r(
                                v0.a_2.n(0.95f, 0.95f, 0.1f),
                                v0.a_2.n(1.0f, 1.0f, 0.1f),
                                v0.a_2.l(new Runnable()
                                {
                                    public void run()
                                    {
                                        // These names are the ones passed to createButton, so
                                        // renaming a button means changing both places. sound_on
                                        // and sound_off swap the name, the texture and
                                        // LudoGame.muted together, which keeps the three in step.
                                        if ("menubtn".equals(hit.y()))
                                        {
                                        }
                                        else if ("sound_on".equals(hit.y()))
                                        {
                                            hit.Y("sound_off");
                                            ((w0.b_2) hit).p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("image/musicoff.png"))));
                                            LudoGame.muted = true;
                                        }
                                        else if ("sound_off".equals(hit.y()))
                                        {
                                            hit.Y("sound_on");
                                            ((w0.b_2) hit).p0(new x0.f_2(new p0.e_2(WidgetFactory.loadLinearTexture("image/musicon.png"))));
                                            LudoGame.muted = false;
                                        }
                                        else if ("rateus".equals(hit.y()))
                                        {
                                            if (LudoGame.platform.c() != null)
                                            {
                                                j0.i_2.f.a(LudoGame.platform.c());
                                            }
                                        }
                                        else if ("quit".equals(hit.y()))
                                        {
                                            PanelController.showQuitPanel(stage);
                                        }
                                    }
                                })));
                    }
                }
                return false;
            }
        });

        j0.i_2.d.a(new j0.m_2(this, stage));
        j0.i_2.d.b(true);

        stage.T(buttonGroup);
        stage.T(effectGroup);
        stage.T(overlayGroup);
    }

    // ── Rendering ──────────────────────────────────────────────
    @Override
    public void o(float delta)
    {
        j0.i_2.g.d(0.0f, 0.0f, 0.0f, 1.0f);
        j0.i_2.g.V(16384);

        // The background is stretched each frame to the current window size, not to the design
        // size.
        batch.C();
        batch.h(backgroundImage, 0.0f, 0.0f, j0.i_2.b.getWidth(), j0.i_2.b.getHeight());
        batch.g();

        if (!isHidden)
        {
            stage.Q();
        }

        stage.a0();
    }
}
