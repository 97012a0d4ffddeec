package unnamed;

import android.text.Layout;
import java.util.HashMap;
import java.util.Map;

/**
 * A horizontal alignment line (FirstBaseline, LastBaseline): a y position a layout reports in its
 * measure result. A layout that reports none inherits it from its children, merged: the first
 * baseline is the highest of theirs, the last the lowest.
 */
public final class BaselineLine implements pg1 {
    public static final BaselineLine FIRST = new BaselineLine("FirstBaseline", true);
    public static final BaselineLine LAST = new BaselineLine("LastBaseline", false);
    /** The value of a line a layout does not have. */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    public final String name;
    private final boolean first;

    private BaselineLine(String name, boolean first) {
        this.name = name;
        this.first = first;
    }

    public int merge(int a, int b) {
        return first ? Math.min(a, b) : Math.max(a, b);
    }

    /** The baselines of a laid out text: its first line's and its last line's. */
    public static Map<BaselineLine, Integer> of(Layout layout) {
        HashMap<BaselineLine, Integer> lines = new HashMap<>();
        if (layout != null && layout.getLineCount() > 0) {
            lines.put(FIRST, layout.getLineBaseline(0));
            lines.put(LAST, layout.getLineBaseline(layout.getLineCount() - 1));
        }
        return lines;
    }

    @Override
    public String toString() {
        return name;
    }
}
