package app.ui;

import java.util.ArrayList;

/**
 * Finds the moves of a computer seat that would capture.
 */
public class UnitSpawner {

    /**
     * Returns the pieces of lane whose move by roll lands on a piece of other, whose path starts
     * offset squares after lane's, or null when there are none.
     */
    public static Unit[] findCaptures(Lane lane, int roll, int offset, Lane other) {
        ArrayList<Unit> units = new ArrayList<Unit>();
        for (Unit piece : new Unit[]{lane.piece1, lane.piece2, lane.piece3, lane.piece4}) {
            if (lane.canMovePiece(piece, roll) && TileFinder.at(piece.position + roll, 52 - offset, offset, other) != null) {
                units.add(piece);
            }
        }
        return units.isEmpty() ? null : units.toArray(new Unit[0]);
    }
}
