package app.ui;

/**
 * Finds pieces on the same square of the shared 52-square loop. The four colours start 13 squares
 * apart, so square i of one path is square i - b, or i + a below b, of another (a + b = 52).
 */
public class TileFinder {

    /**
     * Returns the piece of lane on unit's square, or null.
     */
    public static Unit find(Unit unit, int a, int b, Lane lane) {
        return at(unit.position, a, b, lane);
    }

    /**
     * Returns the piece of lane on the square that position names on the mover's path. Only
     * squares of the loop (tiles 1 to 51) and lanes seated in this variant count.
     */
    static Unit at(int position, int a, int b, Lane lane) {
        if (lane == null || !FeedbackHelper.seated(lane.diceColor) || position < 1 || position > 51) {
            return null;
        }
        int square = position - 1 < b ? position - 1 + a : position - 1 - b;
        for (Unit piece : new Unit[]{lane.piece1, lane.piece2, lane.piece3, lane.piece4}) {
            if (piece.position >= 1 && piece.position <= 51 && piece.position - 1 == square) {
                return piece;
            }
        }
        return null;
    }
}
