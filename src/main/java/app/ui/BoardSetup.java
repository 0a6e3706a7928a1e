/*
 * Builds the game board's scene2d actors from two static selectors, GameScreen.variant and
 * GameScreen.mode. It places colored corner markers, player-name images or labels, one movement
 * path and one Lane per seat, and the tappable dice. Both public entry methods read those two
 * fields and write into GameScreen's shared static state: the path and player fields, the labels
 * and rollButton. Every actor is added to GameScreen.buttonGroup, so buttonGroup and the marker,
 * arrow and design sizes need their values before either method runs. addPlayerSprites acts only
 * when mode is 0, while setupPawns handles modes 0, 90, 180 and 270 for variants 1 to 4 and mode 0
 * for variants 5 and 6. A variant and mode pair that no branch matches adds nothing and leaves the
 * shared fields as they were.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;

import static app.ui.GameScreen.*;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

//Responsible For setting up player pieces and board elements.
public class BoardSetup {

    /**
     * Adds the mode-0 corner markers and player-name images for the current variant, and nothing
     * for any other mode. Variants 1, 5 and 6 share one if/else-if chain, and 2, 3 and 4 each have
     * their own if. Because variant holds a single value, at most one branch runs. Every actor
     * here is created with Touchable.disabled and put in buttonGroup. Variants 1, 5 and 6 use the
     * text/comp*.png images for the non-yellow seats, while 2, 3 and 4 use the text/player*.png
     * set.
     */
    public static void addPlayerSprites() {
        //add state sprites for card icons
        if (GameScreen.variant == 1 && GameScreen.mode == 0) {
            // The markers put markerLeftX or markerRightX in the first position slot and
            // markerBottomY or markerTopY in the second. Yellow always takes (markerLeftX,
            // markerBottomY), green (markerLeftX, markerTopY), red (markerRightX, markerTopY) and
            // blue (markerRightX, markerBottomY). All markers share the markerWidth by markerHeight
            // size.
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // With only two seats, yellow and red end up diagonally opposite. These are the same
            // pair of lanes, indices 1 and 3, that setupPawns builds for variant 1.
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.27f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // The top seat's name image keeps the wide, flat box of player1, 0.14 by 0.02 of the
            // design size. With a 1000 by 1000 design it is 140 by 20 at (720, 760), against (150,
            // 270) for player1.
            ButtonFactory.createButton( "player3", "text/comp.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.76f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
        } else if (GameScreen.variant == 5 && GameScreen.mode == 0) {
            // Three-seat variant: no marker goes in the bottom-right corner, matching lanes 1, 2
            // and 3, which setupPawns builds for variant 5.
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "image/green.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.27f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // This seat sits near the left edge and uses a narrow, tall box, 0.045 by 0.067 of the
            // design size, instead of the wide one. On a 1000 by 1000 design that is 45 by 67 at
            // (45, 653).
            ButtonFactory.createButton( "player2", "text/comp1.png", LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.653f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player3", "text/comp2.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.76f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
        } else if (GameScreen.variant == 6 && GameScreen.mode == 0) {
            // Four-seat variant: all four corner markers and four name images, one per lane that
            // setupPawns builds for variant 6.
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "image/green.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "blue", "image/blue.png", GameScreen.markerRightX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.27f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player2", "text/comp1.png", LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.653f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player3", "text/comp2.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.76f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Uses the same 0.045 by 0.067 box as player2 but sits near the right edge and lower
            // down. On a 1000 by 1000 design it is at (907, 332).
            ButtonFactory.createButton( "player4", "text/comp3.png", LudoGame.designWidth * 0.907f, LudoGame.designHeight * 0.332f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
        }

        // This is a separate if rather than another else-if. It can never run together with the
        // chain above, because each branch tests variant for a different value.
        if (GameScreen.variant == 2 && GameScreen.mode == 0) {
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.275f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Here the top seat shows text/player2.png. The name-image heights move to 0.275 and
            // 0.755 of the design height, a 0.005 shift from the 0.27 and 0.76 used by variants 1,
            // 5 and 6. On a 1000-high design that is 275 and 755 instead of 270 and 760.
            ButtonFactory.createButton( "player3", "text/player2.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.755f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
        }

        // Same three corners as variant 5, but the name images come from the text/player*.png set.
        if (GameScreen.variant == 3 && GameScreen.mode == 0) {
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "image/green.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.275f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // This side image sits at x 0.055 of the design width, 10 units right of the 0.045
            // used by variants 5 and 6 on a 1000-wide design.
            ButtonFactory.createButton( "player2", "text/player2_1.png", LudoGame.designWidth * 0.055f, LudoGame.designHeight * 0.653f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player3", "text/player3.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.755f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
        }
        // Four seats: every corner marker plus the four text/player*.png name images.
        if (GameScreen.variant == 4 && GameScreen.mode == 0) {
            ButtonFactory.createButton( "yellow", "image/yellow.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "image/green.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/red.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "blue", "image/blue.png", GameScreen.markerRightX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.275f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player2", "text/player2_1.png", LudoGame.designWidth * 0.055f, LudoGame.designHeight * 0.653f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player3", "text/player3.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.755f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Sits at x 0.90 rather than variant 6's 0.907, which is 900 against 907 on a
            // 1000-wide design. Its y of 0.332 and its box size are unchanged.
            ButtonFactory.createButton( "player4", "text/player4.png", LudoGame.designWidth * 0.90f, LudoGame.designHeight * 0.332f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

        }

    }
    /**
     * Creates the dice actor, stores it in the shared rollButton field, makes it visible and
     * attaches a touch handler that starts a roll. Each call builds a new actor and overwrites
     * rollButton, so only the most recent one stays reachable through that field.
     */
    public static void createDiceButton(){
        // The dice is placed relative to the arrow coordinates, 4 units left of leftArrowX and 3
        // below topArrowY, and is given the dice/yellow/1.png image. If leftArrowX were 100 and
        // topArrowY 500, it would sit at (96, 497) with size diceWidth by diceHeight.
        rollButton = ButtonFactory.createButton( " dice", "dice/yellow/1.png", leftArrowX-4f, topArrowY-3f, diceWidth, diceHeight, 1, 1, true, Touchable.disabled, buttonGroup);
        // Forces the dice visible, whatever state the factory left it in.
        rollButton.setVisible(true);
        // The roll starts in touchDown, on the press itself, rather than on release.
        rollButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // rollDice, like rollButton, buttonGroup and the arrow and dice sizes, resolves
                // through the static import of GameScreen members.
                rollDice();
                // Returning false tells scene2d that this listener does not want the rest of this
                // touch, so it receives no touchDragged or touchUp for it.
                return false;
            }
        });
    }
    //setup pawns according to game type and player positioning
	    public static void setupPawns() {
    	// setupPawns picks one branch by variant and mode. For each seat it builds a path with
    	// PathBuilder.buildPath, using 1, 2, 3 and 4 for yellow, green, red and blue, and creates
    	// a Lane with that same index. The seat fields keep their color names in every mode. What
    	// changes with mode is the pawn texture given to each Lane, the corner markers and the
    	// labels.
    	if(GameScreen.variant == 1 && GameScreen.mode == 0) {
    		//add players, Initialize Player Pieces
    		yellowPath = PathBuilder.buildPath(1);
    		// Two-seat games build only paths 1 and 3; this branch does not assign greenPath or
    		// bluePath.
    		redPath   = PathBuilder.buildPath(3);
    		//assign UI according to players
    		yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
    		// The third Lane argument matches the buildPath argument for the same seat: 1 for
    		// yellow, 3 for red.
    		redPlayer = new Lane("pawn_red", buttonGroup, 3);
    		// In variants 1, 5 and 6, every player other than yellowPlayer is marked as a computer
    		// seat as soon as it is built. That leaves yellowPlayer as the only human seat. Variants
    		// 2, 3 and 4 never set isComputer here.
    		redPlayer.isComputer = true;
    		// For variant 1, only this mode-0 branch creates the dice; the branches for modes 90,
    		// 180 and 270 do not call createDiceButton.
    		createDiceButton();

    	}else if(GameScreen.variant == 1 && GameScreen.mode == 90) {
    		//add players, Initialize Player Pieces
    		yellowPath = PathBuilder.buildPath(1);
    		redPath    = PathBuilder.buildPath(3);
    		//assign UI according to players
			yellowPlayer = new Lane("pawn_green", buttonGroup, 1);
			// Each 90 of mode moves every lane's pawn color one step along yellow, green, red,
			// blue, wrapping round. In mode 90, lane 1 above gets pawn_green and lane 3 here gets
			// pawn_blue. Mode 180 shifts two steps and mode 270 three, and every rotated branch
			// below follows this rule.
			redPlayer = new Lane("pawn_blue", buttonGroup, 3);
			redPlayer.isComputer = true;
    		// Labels placed at 25.3% of the design height get 0 as their last argument,
    		// and those at 76% get 180. Each one starts at 15% or 75% of the design width and is
    		// 10% of it wide. With a design width of 1000, that is x = 150 or 750 and a width of
    		// 100.
    		youLabel = ButtonFactory.createLabel(buttonGroup, " YOU ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);
    		// This label sits at 0.76 of the design height, y 760 on a 1000-high design, against y
    		// 253 for youLabel.
    		botLabel = ButtonFactory.createLabel(buttonGroup, " TOB  ", null, Color.BLACK, LudoGame.designWidth*0.75f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);
    	}else if(GameScreen.variant == 1 && GameScreen.mode == 180) {
    		//add players, Initialize Player Pieces
    		ButtonFactory.createButton( "red", "object/ak_red.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
    		// Mode 180 markers use the object/ak_*.png images and follow the two-step shift. Red
    		// takes the bottom-left corner that yellow has in mode 0, and yellow takes red's
    		// top-right corner.
    		ButtonFactory.createButton( "yellow", "object/ak_yellow.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
    		yellowPath = PathBuilder.buildPath(1);
    		redPath = PathBuilder.buildPath(3);
    		//assign UI according to players
    		yellowPlayer = new Lane("pawn_red", buttonGroup, 1);
    		// Two steps along the color order: lane 1 shows red pawns and lane 3 yellow ones,
    		// matching the markers above.
    		redPlayer = new Lane("pawn_yellow", buttonGroup, 3);
    		redPlayer.isComputer = true;

    	}else if(GameScreen.variant == 1 && GameScreen.mode == 270) {
    		//add players, Initialize Player Pieces
    		ButtonFactory.createButton( "blue", "object/ak_blue.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
    		// Mode 270 is three steps along the order, so lane 1's corner shows blue and lane 3's
    		// shows green. The lanes below use the same two colors.
    		ButtonFactory.createButton( "green", "object/ak_green.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

    		yellowPath = PathBuilder.buildPath(1);
    		redPath = PathBuilder.buildPath(3);
    		//assign UI according to players
    		yellowPlayer = new Lane("pawn_blue", buttonGroup, 1);
    		redPlayer = new Lane("pawn_green", buttonGroup, 3);
    		redPlayer.isComputer = true;

    	}else if(GameScreen.variant == 5 && GameScreen.mode == 0) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            // Three-seat games add greenPath from buildPath(2); this branch does not assign
            // bluePath.
            greenPath = PathBuilder.buildPath(2);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            redPlayer = new Lane("pawn_red", buttonGroup, 3);
            // Red's Lane is built before yellow's and green's here, while the other branches build
            // yellow first. The three lanes still get indices 3, 1 and 2.
            yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
            greenPlayer = new Lane("pawn_green", buttonGroup, 2);
            greenPlayer.isComputer = true;
            redPlayer.isComputer = true;
            createDiceButton();


        }else if(GameScreen.variant == 6 && GameScreen.mode == 0) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            greenPath = PathBuilder.buildPath(2);
            redPath = PathBuilder.buildPath(3);
            // All four paths are built, with bluePath coming from buildPath(4).
            bluePath = PathBuilder.buildPath(4);

            //assign UI according to players
            yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
            greenPlayer = new Lane("pawn_green", buttonGroup, 2);
            redPlayer = new Lane("pawn_red", buttonGroup, 3);
            bluePlayer = new Lane("pawn_blue", buttonGroup, 4);
            greenPlayer.isComputer = true;
            redPlayer.isComputer = true;
            bluePlayer.isComputer = true;
            createDiceButton();


        }

        // Variant 2 uses the same two seats as variant 1, indices 1 and 3, with the same
        // mode-to-color shift.
        if(GameScreen.variant == 2 && GameScreen.mode == 0) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
            redPlayer = new Lane("pawn_red", buttonGroup, 3);
            // Of variant 2's branches, only this mode-0 one creates the dice.
            createDiceButton();

        }else if(GameScreen.variant == 2 && GameScreen.mode == 90) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath    = PathBuilder.buildPath(3);
            //assign UI according to players
            ButtonFactory.createButton("green", "object/ak_green.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Mode 90 markers follow the one-step shift: green at bottom-left for lane 1 and blue
            // at top-right for lane 3.
            ButtonFactory.createButton("blue", "object/ak_blue.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            yellowPlayer = new Lane("pawn_green", buttonGroup, 1);
            // One-step colors: lane 1 green, lane 3 blue, matching the two markers.
            redPlayer   = new Lane("pawn_blue", buttonGroup, 3);

        }else if(GameScreen.variant == 2 && GameScreen.mode == 180) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            ButtonFactory.createButton("red", "object/ak_red.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Mode 180 markers: red at bottom-left for lane 1 and yellow at top-right for lane 3.
            ButtonFactory.createButton("yellow", "object/ak_yellow.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Two-step colors: lane 1 red, lane 3 yellow.
            yellowPlayer = new Lane("pawn_red", buttonGroup, 1);
            redPlayer = new Lane("pawn_yellow", buttonGroup, 3); 

        }else if(GameScreen.variant == 2 && GameScreen.mode == 270) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            player1Label = ButtonFactory.createLabel(buttonGroup, " PLAYER 1 ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);
            // Variant 2 in mode 270 places labels in place of corner images. Both labels start at
            // x 0.15 of the design width; the second is at y 0.76 with 180 as its last argument.
            // On a 1000 by 1000 design they sit at (150, 253) and (150, 760).
            player2Label = ButtonFactory.createLabel(buttonGroup, " 2 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);


            // Three-step colors: lane 1 shows blue pawns and lane 3 green ones.
            yellowPlayer = new Lane("pawn_blue", buttonGroup, 1);
            redPlayer = new Lane("pawn_green", buttonGroup, 3);

        }



        // Variant 3 is the three-seat game with lanes 1, 2 and 3. Its mode 0 and mode 270 branches
        // create the dice; modes 90 and 180 do not.
        if(GameScreen.variant == 3 && GameScreen.mode == 0) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            greenPath = PathBuilder.buildPath(2);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
            redPlayer = new Lane("pawn_red", buttonGroup, 3);
            greenPlayer = new Lane("pawn_green", buttonGroup, 2);
            createDiceButton();

        }else if(GameScreen.variant == 3 && GameScreen.mode == 90) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath    = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            //assign UI according to players
            ButtonFactory.createButton( "green", "object/ak_green.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Mode 90 places the three markers on the corners of lanes 1, 2 and 3, colors shifted
            // one step: green bottom-left, red top-left, blue top-right.
            ButtonFactory.createButton( "red", "object/ak_red.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "blue", "object/ak_blue.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            // Lane 2 (greenPlayer) gets pawn_red, one step on from green, which matches the red
            // marker at top-left.
            yellowPlayer = new Lane("pawn_green", buttonGroup, 1); 
            redPlayer   = new Lane("pawn_blue", buttonGroup, 3);
            greenPlayer = new Lane("pawn_red", buttonGroup, 2);
            // The three labels cover the three occupied corners. On a 1000 by 1000 design they
            // start at (150, 253), (150, 760) and (750, 760).
            player1Label = ButtonFactory.createLabel(buttonGroup, " PLAYER 1 ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);

            player2Label = ButtonFactory.createLabel(buttonGroup, " 2 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);
            player3Label = ButtonFactory.createLabel(buttonGroup, " 3 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.75f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);

        }else if(GameScreen.variant == 3 && GameScreen.mode == 180) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            greenPath = PathBuilder.buildPath(2);
            redPath = PathBuilder.buildPath(3);
            //assign UI according to players
            ButtonFactory.createButton( "red", "object/red.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "blue", "object/blue.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "yellow", "object/yellow.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            // Lanes take the same two-step colors as the markers: 1 red, 2 blue, 3 yellow.
            yellowPlayer = new Lane("pawn_red", buttonGroup, 1);
            greenPlayer = new Lane("pawn_blue", buttonGroup, 2);
            redPlayer = new Lane("pawn_yellow", buttonGroup, 3); 
            // Same three labels at the same positions as the mode 90 branch.
            player1Label = ButtonFactory.createLabel(buttonGroup, " PLAYER 1 ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);
            player2Label = ButtonFactory.createLabel(buttonGroup, " 2 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);
            player3Label = ButtonFactory.createLabel(buttonGroup, " 3 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.75f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);

        }else if(GameScreen.variant == 3 && GameScreen.mode == 270) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            // The path build order differs between branches, here red before green, but each field
            // still gets its own index.
            redPath = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            //assign UI according to players
            yellowPlayer = new Lane("pawn_blue", buttonGroup, 1);
            // Lane 2 gets pawn_yellow because three steps after green along yellow, green, red,
            // blue wraps back to yellow.
            greenPlayer = new Lane("pawn_yellow", buttonGroup, 2);
            redPlayer = new Lane("pawn_green", buttonGroup, 3);
            //load arrows for main dice
            ButtonFactory.createButton( "yellow", "image/diceright.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // This branch marks the corners with image/diceright.png and image/diceleft.png under
            // the seat color names. The two left-hand corners get diceright and the top-right
            // corner gets diceleft.
            ButtonFactory.createButton( "green", "image/diceright.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "image/diceleft.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            //load player names
            ButtonFactory.createButton( "player1", "text/player1.png", LudoGame.designWidth * 0.15f, LudoGame.designHeight * 0.27f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // These are the same name images that addPlayerSprites adds for variant 3 in mode 0,
            // with small position changes. player1 and player3 sit at y 0.27 and 0.76 instead of
            // 0.275 and 0.755, and player2 sits at x 0.045 instead of 0.055.
            ButtonFactory.createButton( "player2", "text/player2_1.png", LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.653f, LudoGame.designWidth * 0.045f, LudoGame.designHeight * 0.067f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "player3", "text/player3.png", LudoGame.designWidth * 0.72f, LudoGame.designHeight * 0.76f, LudoGame.designWidth * 0.14f, LudoGame.designHeight * 0.02f, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            createDiceButton();

        }



        // Variant 4 is the four-seat game with lanes 1 to 4; the dice is created in modes 0 and
        // 270.
        if(GameScreen.variant == 4 && GameScreen.mode == 0) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            bluePath = PathBuilder.buildPath(4);
            //assign UI according to players
            yellowPlayer = new Lane("pawn_yellow", buttonGroup, 1);
            redPlayer = new Lane("pawn_red", buttonGroup, 3);
            greenPlayer = new Lane("pawn_green", buttonGroup, 2);
            bluePlayer = new Lane("pawn_blue", buttonGroup, 4);
            createDiceButton();

        }else if(GameScreen.variant == 4 && GameScreen.mode == 90) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath    = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            bluePath = PathBuilder.buildPath(4);
            //assign UI according to players
            ButtonFactory.createButton( "green", "object/ak_green.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Mode 90 markers sit one step on from mode 0's colors: green bottom-left, red
            // top-left, blue top-right, yellow bottom-right.
            ButtonFactory.createButton( "red", "object/ak_red.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "blue", "object/ak_blue.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "yellow", "object/ak_yellow.png", GameScreen.markerRightX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            // Each Lane gets the pawn one step on from its own color, so lane 4 (blue) wraps round
            // to pawn_yellow.
            yellowPlayer = new Lane("pawn_green", buttonGroup, 1);
            redPlayer   = new Lane("pawn_blue", buttonGroup, 3);
            greenPlayer = new Lane("pawn_red", buttonGroup, 2);
            bluePlayer = new Lane("pawn_yellow", buttonGroup, 4);
            player1Label = ButtonFactory.createLabel(buttonGroup, " PLAYER 1 ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);

            player2Label = ButtonFactory.createLabel(buttonGroup, " 2 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.15f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);
            player3Label = ButtonFactory.createLabel(buttonGroup, " 3 REYALP ", null, Color.BLACK, LudoGame.designWidth*0.75f, LudoGame.designHeight*0.76f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 180);
            // PLAYER 4 completes the bottom row at (750, 253) on a 1000 by 1000 design, with 0 as
            // its last argument like PLAYER 1.
            player4Label = ButtonFactory.createLabel(buttonGroup, " PLAYER 4 ", null, Color.BLACK, LudoGame.designWidth*0.75f, LudoGame.designHeight*0.253f, LudoGame.designWidth*0.10f, true, Touchable.disabled, false, Align.top, 0);



        }else if(GameScreen.variant == 4 && GameScreen.mode == 180) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            bluePath = PathBuilder.buildPath(4);
            //assign UI according to players
            ButtonFactory.createButton( "red", "object/ak_red.png", GameScreen.markerLeftX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Two-step colors: red, blue, yellow and green on the corners of lanes 1, 2, 3 and 4.
            ButtonFactory.createButton( "blue", "object/ak_blue.png", GameScreen.markerLeftX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "yellow", "object/ak_yellow.png", GameScreen.markerRightX, GameScreen.markerTopY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "object/ak_green.png", GameScreen.markerRightX, GameScreen.markerBottomY, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            // Lanes match the markers: 1 red, 2 blue, 3 yellow, 4 green.
            yellowPlayer = new Lane("pawn_red", buttonGroup, 1);
            greenPlayer = new Lane("pawn_blue", buttonGroup, 2);
            redPlayer = new Lane("pawn_yellow", buttonGroup, 3); 
            bluePlayer = new Lane("pawn_green", buttonGroup, 4); 

        }else if(GameScreen.variant == 4 && GameScreen.mode == 270) {
            //add players, Initialize Player Pieces
            yellowPath = PathBuilder.buildPath(1);
            redPath = PathBuilder.buildPath(3);
            greenPath = PathBuilder.buildPath(2);
            bluePath = PathBuilder.buildPath(4);
            // Every other branch that creates the dice does so after its lanes; this one creates
            // it before any marker or lane.
            createDiceButton();
            // Variant 4 in mode 270 places its markers at fixed fractions of the design height,
            // 16.2% and 80%, instead of markerTopY and markerBottomY. With a design height of 1000,
            // these are y = 162 and y = 800.
            ButtonFactory.createButton( "blue", "object/ak_blue.png", GameScreen.markerLeftX, LudoGame.designHeight * 0.162f, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            // Colors follow the three-step shift: blue, yellow, green and red on the corners of
            // lanes 1, 2, 3 and 4.
            ButtonFactory.createButton( "yellow", "object/ak_yellow.png", GameScreen.markerLeftX, LudoGame.designHeight * 0.8f, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "green", "object/ak_green.png", GameScreen.markerRightX, LudoGame.designHeight * 0.8f, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);
            ButtonFactory.createButton( "red", "object/ak_red.png", GameScreen.markerRightX, LudoGame.designHeight * 0.162f, GameScreen.markerWidth, GameScreen.markerHeight, 1, 1, true, Touchable.disabled, GameScreen.buttonGroup);

            // Three steps for each lane: 1 blue, 2 yellow, 3 green, 4 red, matching the markers
            // above.
            yellowPlayer = new Lane("pawn_blue", buttonGroup, 1);
            greenPlayer = new Lane("pawn_yellow", buttonGroup, 2);
            redPlayer = new Lane("pawn_green", buttonGroup, 3); 
            bluePlayer = new Lane("pawn_red", buttonGroup, 4); 

        }
    }

}
