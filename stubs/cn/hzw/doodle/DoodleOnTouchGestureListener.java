package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/**
 * Stand-in for Doodle's DoodleOnTouchGestureListener (not served here): turns touches on the board
 * into strokes with the BRUSH pen; with the TEXT pen a tap asks the selection listener to create an
 * item there. The stand-in board holds strokes only, no items, so no item is ever selected.
 */
public class DoodleOnTouchGestureListener {

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private boolean supportScaleItem;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return null;
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    boolean onTouchEvent(MotionEvent event) {
        if (doodle.isEditMode()) {
            return false;
        }
        boolean brush = doodle.getPen() == DoodlePen.BRUSH;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (brush) {
                    doodle.startStroke(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (brush) {
                    doodle.continueStroke(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (doodle.getPen() == DoodlePen.TEXT) {
                    selectionListener.onCreateSelectableItem(doodle,
                            doodle.toBitmapX(event.getX()), doodle.toBitmapY(event.getY()));
                }
                return true;
            default:
                return true;
        }
    }
}
