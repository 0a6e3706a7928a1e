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
        return at(unit.tileHeight, a, b, lane);
    }

    /**
     * Returns the piece of lane on the square that tileHeight names on the mover's path. Only
     * squares of the loop (tiles 1 to 51) and lanes seated in this variant count.
     */
    static Unit at(int tileHeight, int a, int b, Lane lane) {
        if (lane == null || !FeedbackHelper.seated(lane.diceColor) || tileHeight < 1 || tileHeight > 51) {
            return null;
        }
        int square = tileHeight - 1 < b ? tileHeight - 1 + a : tileHeight - 1 - b;
        for (Unit piece : new Unit[]{lane.piece1, lane.piece2, lane.piece3, lane.piece4}) {
            if (piece.tileHeight >= 1 && piece.tileHeight <= 51 && piece.tileHeight - 1 == square) {
                return piece;
            }
        }
        return null;
    }
}
