/*
 * Static helpers that change controls and pieces held in GameScreen's static fields: the four
 * corner arrows, the turn markers, the roll button and each player's pieces, plus a restart that
 * opens a new GameScreen. hideArrows and showTurnArrow work as a pair, because showTurnArrow turns
 * one arrow on without turning the others off. disablePieces decides from variant and mode which
 * players' pieces become untouchable, and restartGame resets the turn statics after the new screen
 * is built.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/** Static helpers that update the controls of the game screen. */
public class OverlayController {

   /**
    * Passes false to all four corner arrows; showTurnArrow passes true to only one of them.
    */
   public static void hideArrows() {
       GameScreen.arrowTopLeft.setVisible(false);
       GameScreen.arrowBottomLeft.setVisible(false);
       GameScreen.arrowBottomRight.setVisible(false);
       GameScreen.arrowTopRight.setVisible(false);
   }

   /**
    * Calls clearActions() on the four turn markers, then passes false to the roll button and to every arrow.
    */
   public static void resetBoard() {
       // Clears any running actions on the four turn markers before the roll button and arrows are
       // hidden.
       GameScreen.yellowTurn.clearActions();
       GameScreen.redTurn.clearActions();
       GameScreen.greenTurn.clearActions();
       GameScreen.blueTurn.clearActions();
       GameScreen.rollButton.setVisible(false);
       hideArrows();
	}

	public static void showTurnArrow() {
       // currentPlayer 1 to 4 maps to top-left, bottom-left, bottom-right and top-right; other
       // values show nothing. Arrows shown earlier stay visible, so call hideArrows or resetBoard
       // first to leave just one.
       if (GameScreen.currentPlayer == 1) {
           GameScreen.arrowTopLeft.setVisible(true);
       } else if (GameScreen.currentPlayer == 2) {
           GameScreen.arrowBottomLeft.setVisible(true);
       } else if (GameScreen.currentPlayer == 3) {
           GameScreen.arrowBottomRight.setVisible(true);
       } else if (GameScreen.currentPlayer == 4) {
           GameScreen.arrowTopRight.setVisible(true);
       }
   }

	public static void disablePieces() {
       // A mode cannot equal both 0 and 90, so the mode test always passes and variant alone
       // decides: variant 2 takes the else branch, every other variant takes this one.
       if(!(GameScreen.variant == 2)
               && (GameScreen.mode != 0 || GameScreen.mode != 90)) {

			// Variant 3 disables yellow, red and green, variant 4 all four colours, and variant 1
			// yellow and red; the mode part of the third test is already covered by variant == 1.
			// Any other variant reaching here, such as 5 or 6, disables nothing.
			if(GameScreen.variant == 3){
               GameScreen.yellowPlayer.piece1.setTouchable(Touchable.disabled);
               GameScreen.yellowPlayer.piece2.setTouchable(Touchable.disabled);
               GameScreen.yellowPlayer.piece3.setTouchable(Touchable.disabled);
               GameScreen.yellowPlayer.piece4.setTouchable(Touchable.disabled);

               GameScreen.redPlayer.piece1.setTouchable(Touchable.disabled);
               GameScreen.redPlayer.piece2.setTouchable(Touchable.disabled);
               GameScreen.redPlayer.piece3.setTouchable(Touchable.disabled);
               GameScreen.redPlayer.piece4.setTouchable(Touchable.disabled);

               GameScreen.greenPlayer.piece1.setTouchable(Touchable.disabled);
               GameScreen.greenPlayer.piece2.setTouchable(Touchable.disabled);
               GameScreen.greenPlayer.piece3.setTouchable(Touchable.disabled);
               GameScreen.greenPlayer.piece4.setTouchable(Touchable.disabled);

			} else if (GameScreen.variant == 4) {
                GameScreen.yellowPlayer.piece1.setTouchable(Touchable.disabled);
                GameScreen.yellowPlayer.piece2.setTouchable(Touchable.disabled);
                GameScreen.yellowPlayer.piece3.setTouchable(Touchable.disabled);
                GameScreen.yellowPlayer.piece4.setTouchable(Touchable.disabled);

                GameScreen.redPlayer.piece1.setTouchable(Touchable.disabled);
                GameScreen.redPlayer.piece2.setTouchable(Touchable.disabled);
                GameScreen.redPlayer.piece3.setTouchable(Touchable.disabled);
                GameScreen.redPlayer.piece4.setTouchable(Touchable.disabled);

                GameScreen.greenPlayer.piece1.setTouchable(Touchable.disabled);
                GameScreen.greenPlayer.piece2.setTouchable(Touchable.disabled);
                GameScreen.greenPlayer.piece3.setTouchable(Touchable.disabled);
                GameScreen.greenPlayer.piece4.setTouchable(Touchable.disabled);

                GameScreen.bluePlayer.piece1.setTouchable(Touchable.disabled);
                GameScreen.bluePlayer.piece2.setTouchable(Touchable.disabled);
                GameScreen.bluePlayer.piece3.setTouchable(Touchable.disabled);
                GameScreen.bluePlayer.piece4.setTouchable(Touchable.disabled);
            } else if ((GameScreen.mode == 0 && GameScreen.variant == 1)
                        || GameScreen.variant == 1) {
                    GameScreen.yellowPlayer.piece1.setTouchable(Touchable.disabled);
                    GameScreen.yellowPlayer.piece2.setTouchable(Touchable.disabled);
                    GameScreen.yellowPlayer.piece3.setTouchable(Touchable.disabled);
                    GameScreen.yellowPlayer.piece4.setTouchable(Touchable.disabled);

                    GameScreen.redPlayer.piece1.setTouchable(Touchable.disabled);
                    GameScreen.redPlayer.piece2.setTouchable(Touchable.disabled);
                    GameScreen.redPlayer.piece3.setTouchable(Touchable.disabled);
                    GameScreen.redPlayer.piece4.setTouchable(Touchable.disabled);
            }
        } else {
            // Variant 2 disables yellow and red, the same set as variant 1.
            GameScreen.yellowPlayer.piece1.setTouchable(Touchable.disabled);
            GameScreen.yellowPlayer.piece2.setTouchable(Touchable.disabled);
            GameScreen.yellowPlayer.piece3.setTouchable(Touchable.disabled);
            GameScreen.yellowPlayer.piece4.setTouchable(Touchable.disabled);

            GameScreen.redPlayer.piece1.setTouchable(Touchable.disabled);
            GameScreen.redPlayer.piece2.setTouchable(Touchable.disabled);
            GameScreen.redPlayer.piece3.setTouchable(Touchable.disabled);
            GameScreen.redPlayer.piece4.setTouchable(Touchable.disabled);
        }
    }

	public static void restartGame() {

        // Rebuilds the screen with the same variant and MainMenuScreen.playerSlot; a variant
        // outside 1 to 6 creates no new screen, but the resets below still run.
        if (GameScreen.variant == 1) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 1));
        } else if (GameScreen.variant == 2) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 2));
        } else if (GameScreen.variant == 3) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 3));
        } else if (GameScreen.variant == 4) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 4));
        } else if (GameScreen.variant == 5) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 5));
		} else if (GameScreen.variant == 6) {
			LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, 6));
        }
        // These run after the new GameScreen has been constructed, so they win over any values its
        // constructor set: player 1 starts, counter and dice value are zeroed, and the game is
        // left paused.
        GameScreen.currentPlayer = 1;
        TurnState.counter = 0;
        TurnState.diceValue = 0;
        GameScreen.paused = true;
    }
}
