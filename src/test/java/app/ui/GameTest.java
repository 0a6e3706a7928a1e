/*
 * Plays scripted games to check the board rules end to end: the seats each variant shows, rolling,
 * leaving home on a 6, moving, capturing, passing the turn, the computer seat, and finishing with
 * the result panel's replay and lobby. Play.rolls fixes the dice, Play.place puts pieces on chosen
 * tiles, and device.frames runs the clock long enough for walks and delays to end.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Device;

/** The game's jobs: board, roll, move, capture, turns, computer seats and the finish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTest {

    /**
     * Indexed by seat number, so entry 0 is unused.
     */
    static final String[] COLOURS = {"", "yellow", "green", "red", "blue"};

    @Test
    public void boardShowsTheSeatsOfEachVariant() {
        Device device = Play.menu();
        // One row per variant and one column per seat, with row and column 0 unused; variants 1
        // and 2 seat yellow and red, 3 and 5 the first three seats, 4 and 6 all four.
        boolean[][] seated = {{}, {false, true, false, true, false}, {false, true, false, true, false},
                {false, true, true, true, false}, {false, true, true, true, true},
                {false, true, true, true, false}, {false, true, true, true, true}};
        for (int variant = 1; variant <= 6; variant++) {
            LudoGame.instance.setScreen(new GameScreen(MainMenuScreen.playerSlot, variant));
            device.frames(0.1f);
            String shown = device.dump();
            for (int seat = 1; seat <= 4; seat++) {
                // With limit -1 split keeps trailing empty parts, so parts minus one counts each
                // occurrence: a dump naming the pawn image four times splits into five parts.
                int pawns = shown.split("image/pawn_" + COLOURS[seat] + ".png", -1).length - 1;
                assertEquals(shown, seated[variant][seat] ? 4 : 0, pawns);
                assertEquals(shown, seated[variant][seat], shown.contains("dice/" + COLOURS[seat] + "/1.png"));
            }
            assertTrue(GameScreen.yellowPlayer.piece4.position == -1 && GameScreen.redPlayer.piece1.position == -1);
            // Every variant opens on seat 1, yellow, with its marker and arrow shown and only its
            // dice tappable.
            assertTrue(GameScreen.yellowTurn.isVisible() && GameScreen.arrowTopLeft.isVisible());
            assertFalse(GameScreen.redTurn.isVisible() || GameScreen.arrowBottomRight.isVisible());
            assertEquals(Touchable.enabled, GameScreen.yellowPlayer.diceButton.getTouchable());
            assertEquals(Touchable.disabled, GameScreen.redPlayer.diceButton.getTouchable());
        }
    }

    @Test
    public void tappingTheDiceRollsIt() {
        Device device = Play.game(1);
        device.tap("yellow");
        assertTrue(GameScreen.yellowPlayer.rollAnimation.playing);
        device.frames(0.6f);
        int roll = TurnState.diceValue;
        // No rolls are scripted, so the roll is random; a seat that has not moved is expected to
        // get only 5 or 6.
        assertTrue("a seat that has not moved rolls 5 or 6: " + roll, roll == 5 || roll == 6);
        assertTrue(device.dump(), device.dump().contains("dice/yellow/" + roll + ".png #yellow"));
    }

    @Test
    public void aSixBringsAPieceOutAndASingleOneMovesByItself() {
        Device device = Play.game(2);
        Lane yellow = GameScreen.yellowPlayer;
        Play.rolls(6, 3);
        device.tap("yellow");
        device.frames(0.6f);
        for (Unit piece : new Unit[]{yellow.piece1, yellow.piece2, yellow.piece3, yellow.piece4}) {
            // On a 6 every piece at home may leave, so all four are marked and tappable.
            assertTrue(Play.marked(piece) && piece.getTouchable() == Touchable.enabled);
        }
        Play.tap(device, yellow.piece2);
        device.frames(0.5f);
        assertEquals(1, yellow.piece2.position);
        assertEquals(GameScreen.yellowPath.get(0), new Vector2(yellow.piece2.getX(), yellow.piece2.getY()));
        // Selecting a piece clears its seat's marks.
        assertFalse(Play.marked(yellow.piece1));

        // The 6 gives yellow another roll; a 3 then moves the only piece on the board by itself.
        assertEquals(1, GameScreen.currentPlayer);
        device.tap("yellow");
        device.frames(1.2f);
        // From tile 1 a roll of 3 reaches tile 4, which is path entry 3.
        assertEquals(4, yellow.piece2.position);
        assertEquals(GameScreen.yellowPath.get(3), new Vector2(yellow.piece2.getX(), yellow.piece2.getY()));
        // In variant 2 only seats 1 and 3 play, so after yellow's non-6 roll the turn skips seat
        // 2.
        assertEquals(3, GameScreen.currentPlayer);
    }

    @Test
    public void landingOnAnotherColourSendsItHome() {
        Device device = Play.game(2);
        Unit yellow = GameScreen.yellowPlayer.piece1;
        Unit red = GameScreen.redPlayer.piece1;
        Play.place(yellow, 27);
        Play.place(red, 2);
        Play.rolls(1);
        device.tap("yellow");
        device.frames(1.3f);
        // Yellow's tile 28 and red's tile 2 are the same loop square: red's path starts 26
        // squares, two 13-square steps, after yellow's, and entry 27 minus 26 is entry 1.
        assertEquals(28, yellow.position);
        assertEquals(-1, red.position);
        // Red's home spot, given as fractions of the design size.
        assertEquals(LudoGame.designWidth * .687f, red.getX(), 0.5f);
        assertEquals(LudoGame.designHeight * .705f, red.getY(), 0.5f);
    }

    @Test
    public void theTurnPassesToTheNextSeat() {
        // Placing red's piece also marks red as having moved, so red's 2 can move it, while the 5s
        // of yellow and green, which have not moved, move nothing.
        Device device = Play.game(4);
        Play.place(GameScreen.redPlayer.piece1, 5);
        Play.rolls(5, 5, 2);
        device.tap("yellow");
        device.frames(0.5f);
        // Once rolled, the seat's arrow goes and its dice takes no second roll.
        assertFalse(GameScreen.arrowTopLeft.isVisible());
        // This second tap comes while yellow's dice is disabled, so it starts no roll and the turn
        // still passes.
        device.tap("yellow");
        device.frames(0.8f);
        assertEquals(2, GameScreen.currentPlayer);
        assertTrue(GameScreen.greenTurn.isVisible() && GameScreen.arrowBottomLeft.isVisible());
        assertFalse(GameScreen.yellowTurn.isVisible() || GameScreen.arrowTopLeft.isVisible());
        assertEquals(Touchable.enabled, GameScreen.greenPlayer.diceButton.getTouchable());
        assertEquals(Touchable.disabled, GameScreen.yellowPlayer.diceButton.getTouchable());

        device.tap("green");
        device.frames(0.5f);
        assertFalse(GameScreen.arrowBottomLeft.isVisible());
        device.frames(0.8f);
        assertEquals(3, GameScreen.currentPlayer);
        device.tap("red");
        device.frames(0.5f);
        assertFalse(GameScreen.arrowBottomRight.isVisible());
        device.frames(1f);
        // Red's only piece on the board moves from tile 5 to 7 without a tap.
        assertEquals(7, GameScreen.redPlayer.piece1.position);
        assertEquals(4, GameScreen.currentPlayer);
    }

    @Test
    public void theComputerRollsAndMovesByItself() {
        Device device = Play.game(1);
        Unit red = GameScreen.redPlayer.piece1;
        // Yellow 5, red 5, yellow 5, then red rolls 6 to bring a piece out and, on its extra roll,
        // 2 to reach tile 3.
        Play.rolls(5, 5, 5, 6, 2);
        device.tap("yellow");
        assertTrue(device.framesUntil(() -> GameScreen.redPlayer.rollHistory[1] == 5, 4));
        assertFalse(GameScreen.arrowBottomRight.isVisible());
        assertTrue(device.framesUntil(() -> GameScreen.currentPlayer == 1, 2));
        device.tap("yellow");
        assertTrue(device.dump(), device.framesUntil(() -> red.position == 3 && GameScreen.currentPlayer == 1, 8));
        assertEquals(Touchable.enabled, GameScreen.yellowPlayer.diceButton.getTouchable());
    }

    @Test
    public void theFourthPieceHomeOpensTheResultThenReplayAndLobby() {
        Device device = Play.game(2);
        finishYellow(device);
        GameScreen game = (GameScreen) device.screen();
        device.tap("replay");
        device.frames(1.2f);
        // Replay builds a new GameScreen for the same variant with every piece back home.
        assertNotSame(game, device.screen());
        assertEquals(2, GameScreen.variant);
        assertEquals(-1, GameScreen.yellowPlayer.piece1.position);
        assertFalse(GameScreen.dialogShown);

        finishYellow(device);
        device.tap("lobby");
        device.frames(1.2f);
        assertTrue(device.screen() instanceof MainMenuScreen);
    }

    private static void finishYellow(Device device) {
        Lane yellow = GameScreen.yellowPlayer;
        for (Unit piece : new Unit[]{yellow.piece1, yellow.piece2, yellow.piece3}) {
            Play.place(piece, 57);
        }
        // Three pieces already count as finished, so the fourth one arriving ends the game.
        yellow.finishedCount = 3;
        Play.place(yellow.piece4, 55);
        Play.rolls(2);
        device.tap("yellow");
        device.frames(2.2f);
        assertEquals(57, yellow.piece4.position);
        Vector2 last = GameScreen.yellowPath.get(56);
        // A finished piece is parked 20 left of and 8 below the last path entry.
        assertEquals(last.x - 20, yellow.piece4.getX(), 0.5f);
        assertEquals(last.y - 8, yellow.piece4.getY(), 0.5f);
        assertTrue(GameScreen.dialogShown);
        String shown = device.dump();
        assertTrue(shown, shown.contains("#lobby") && shown.contains("#replay"));
    }
}
