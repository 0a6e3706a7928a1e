package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A piece's tap listener: a tap on a marked piece moves it by the current roll.
 */
public class SelectionManager extends InputListener {

    private final Unit unit;

    public SelectionManager(Unit unit) {
        this.unit = unit;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (unit.starEffect.isVisible()) {
            select(unit);
        }
        return false;
    }

    /**
     * Moves unit as a tap would; the computer seats call it directly.
     */
    public static void select(Unit unit) {
        unit.setTouchable(Touchable.disabled);
        unit.lane.resetPieces();
        TurnState.moveUnit(unit);
        OverlayController.disablePieces();
    }
}
