package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

/**
 * The accessibility overlay of a view: rows by slot id, the nodes for its left and right sides
 * and the offset accessors stored per slot. Screens' overlay kinds (search, query...) extend it.
 */
public class Overlay {
    public View view;
    public final SparseArray<Row> rows = new SparseArray<>();
    public final SparseArray<Object> leftSide = new SparseArray<>();
    public final SparseArray<Object> rightSide = new SparseArray<>();
    public int leftKey = -1;
    public int rightKey = -1;
    public NodeHandle leftNode;
    public NodeHandle rightNode;
    public ActiveNode applied;

    /** The slot that a gesture's id maps to: ids are slot ids. */
    public int slotOf(int id) {
        return id;
    }

    public SparseArray<Row> slots() {
        return rows;
    }

    /** The row's bounds on screen: its bounds in the view moved by the view's screen position. */
    public Rect boundsOf(Row row) {
        Rect rect = new Rect(row.bounds);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.offset(location[0], location[1]);
        }
        return rect;
    }

    /** Makes node the active one; the view is asked to redraw. */
    public void apply(ActiveNode node) {
        this.applied = node;
        if (view != null) {
            view.invalidate();
        }
    }
}
