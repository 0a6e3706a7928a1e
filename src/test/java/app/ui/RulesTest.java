/*
 * Drives the game end to end: Play.game gives the Device that taps and draws frames in real time,
 * and each test sets static game state directly (GameScreen.currentPlayer, piece positions, roll
 * history) before acting. Dice faces come in order from the values given to Play.rolls. Assertions
 * read piece positions, the current seat, TurnState.diceValue or the screen dump.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Device;

/** The rules the moves and turns rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {

    @Test
    public void aPieceLeavesHomeOnlyOnASixAndNeverPassesTheEnd() {
        Device device = Play.game(2);
        Lane yellow = GameScreen.yellowPlayer;
        yellow.moved = true;
        Play.rolls(5);
        device.tap("yellow");
        device.frames(0.6f);
        assertFalse(Play.marked(yellow.piece1));
        device.frames(0.6f);
        assertEquals(-1, yellow.piece1.position);
        // With yellow's piece still at -1, a 5 moves nothing and the turn goes from yellow's seat
        // 1 to seat 3, the two seats this game alternates.
        assertEquals(3, GameScreen.currentPlayer);

        // Tile 55 plus 3 would pass 57: nothing moves and the turn passes.
        GameScreen.currentPlayer = 3;
        // From seat 3, nextTurn hands the turn back to seat 1, yellow's, so the tap below rolls
        // for yellow.
        FeedbackHelper.nextTurn();
        Play.place(yellow.piece1, 55);
        Play.rolls(3);
        device.tap("yellow");
        device.frames(1.3f);
        assertEquals(55, yellow.piece1.position);
        assertFalse(Play.marked(yellow.piece1));
        assertEquals(3, GameScreen.currentPlayer);
    }

    @Test
    public void aThirdSixInARowIsRedrawn() {
        Device device = Play.game(2);
        Lane yellow = GameScreen.yellowPlayer;
        yellow.moved = true;
        yellow.rollHistory = new int[]{6, 6};
        Play.rolls(6, 4);
        device.tap("yellow");
        device.frames(0.6f);
        // The history already holds two sixes, so the scripted 6 is drawn again and the next
        // value, 4, is the one kept.
        assertEquals(4, TurnState.diceValue);
        assertTrue(device.dump().contains("dice/yellow/4.png #yellow"));
    }

    @Test
    public void theTurnGoesRoundTheSeatsOfEachVariant() {
        Play.menu();
        // Index 0 stays empty so rows line up with variants 1 to 6; each row lists the seats
        // reached by successive nextTurn calls on a fresh screen.
        int[][] order = {{}, {3, 1, 3}, {3, 1, 3}, {2, 3, 1}, {2, 3, 4, 1}, {2, 3, 1}, {2, 3, 4, 1}};
        for (int variant = 1; variant <= 6; variant++) {
            LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, variant));
            int[] seats = new int[order[variant].length];
            for (int i = 0; i < seats.length; i++) {
                FeedbackHelper.nextTurn();
                seats[i] = GameScreen.currentPlayer;
            }
            assertArrayEquals("variant " + variant, order[variant], seats);
        }
    }

    @Test
    public void theComputerPrefersACapture() {
        Device device = Play.game(1);
        Lane red = GameScreen.redPlayer;
        Play.place(red.piece1, 10);
        Play.place(red.piece2, 20);
        Play.place(GameScreen.yellowPlayer.piece1, 40);
        GameScreen.currentPlayer = 3;
        Play.rolls(4);
        GameScreen.rollDice();
        device.frames(1.2f);
        // Red's 10 plus 4 lands on the square holding yellow's piece at 40, so the computer moves
        // piece1 rather than piece2 (20 to 24), and yellow's piece goes home to -1.
        assertEquals(14, red.piece1.position);
        assertEquals(20, red.piece2.position);
        assertEquals(-1, GameScreen.yellowPlayer.piece1.position);
    }
}
