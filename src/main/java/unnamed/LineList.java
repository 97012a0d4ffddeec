package unnamed;

import java.util.ArrayList;

/**
 * The log lines the diagnostics screen shows (newest last, at most the newest 300): a list the
 * log listener appends to on the main thread. Its size is a composition state, so a change shows.
 */
public final class LineList extends ArrayList<Object> {
    private final StateCell version = new StateCell(0);

    /** The line count; reading it in composition recomposes the reader when lines come or go. */
    @Override
    public int size() {
        version.getValue();
        return super.size();
    }

    @Override
    public boolean add(Object line) {
        boolean added = super.add(line);
        changed();
        return added;
    }

    @Override
    public boolean addAll(java.util.Collection<?> lines) {
        boolean added = super.addAll(lines);
        changed();
        return added;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }

    @Override
    protected void removeRange(int from, int to) {
        super.removeRange(from, to);
        changed();
    }

    /** Hears every change of the lines (on the thread that made it). */
    public void addListener(Runnable listener) {
        version.addListener(listener);
    }

    public void removeListener(Runnable listener) {
        version.removeListener(listener);
    }

    private void changed() {
        version.setValue((Integer) version.peek() + 1);
    }
}
