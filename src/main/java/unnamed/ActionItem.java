package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One row of a find's action sheet (ActionSheet): a label over a line, drawn in the selected
 * colour when selected, and the action a tap runs. kind is the number the callers give the row
 * (4 a price option, 8 remove, 12 back to review).
 */
public final class ActionItem {
    public final String label;
    public final String subtitle;
    public final boolean selected;
    public final Function0 action;
    public final int kind;

    public ActionItem(String label, String subtitle, boolean selected, Function0 action, int kind) {
        this.label = label;
        this.subtitle = subtitle;
        this.selected = selected;
        this.action = action;
        this.kind = kind;
    }
}
