package app.ui;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * The current roll and the move of one piece. A piece's position is its place on its path: -1 at
 * home, 1 for the first tile and 57 for the last, so tile p is path entry p - 1.
 */
public class TurnState {

    /** The current roll, set by GameScreen.rollDice and read by the lane handlers. */
    public static int diceValue;
    /** The face the dice shows, copied from diceValue once the lane handler has run. */
    public static int shown;
    /** Moves made since the game started. */
    public static int counter;

    /**
     * Walks unit tile by tile along its path, by diceValue, or out of home onto the first tile.
     * At the end of the walk a finished piece is parked, a piece of another colour on the same
     * square is sent home, and the same seat rolls again after a 6 while otherwise the turn
     * passes.
     */
    public static void moveUnit(final Unit unit) {
        counter++;
        GameScreen.selectPath(unit);
        ArrayList<Vector2> path = GameScreen.activePath;
        int from = unit.position;
        if (from == -1) {
            unit.position = 1;
            if (!LudoGame.muted) {
                LudoGame.homeMusic.setVolume(LudoGame.homeMusic.play(), 0.6f);
            }
        } else {
            unit.position = from + diceValue;
        }
        SequenceAction walk = Actions.sequence();
        for (int tile = Math.max(from + 1, 1); tile <= unit.position; tile++) {
            walk.addAction(Actions.moveTo(path.get(tile - 1).x, path.get(tile - 1).y, 0.1f));
        }
        walk.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                endMove(unit);
            }
        }));
        unit.addAction(walk);
    }

    static void endMove(Unit unit) {
        if (unit.position == 57) {
            ResultDialog.parkFinishedUnit(unit);
        } else {
            Unit target = GameScreen.findTarget(unit);
            if (target != null) {
                GameScreen.capturedUnit = target;
                Vector2 home = target.lane.getHomeLocation();
                target.position = -1;
                target.moveTo(home.x, home.y);
                if (!LudoGame.muted) {
                    LudoGame.walkClockMusic.setVolume(LudoGame.walkClockMusic.play(), 0.6f);
                }
            }
        }
        if (GameScreen.dialogShown) {
            return;
        }
        if (diceValue == 6) {
            FeedbackHelper.startTurn();
        } else {
            FeedbackHelper.nextTurn();
        }
    }
}
