package unnamed;

/**
 * The scroll position of the diagnostics screen's log list (its LazyListState): the list scrolls
 * in a vertical scroll container, and following the log means scrolling it to its end.
 */
public class LogListState {
    public final ScrollState scroll = new ScrollState();

    /** Scrolls so the last line shows: past the end, which the next layout (with the new lines) takes back to it. */
    public void scrollToEnd() {
        scroll.value.setValue(Integer.MAX_VALUE);
    }

    /** Whether the list shows its end (or cannot scroll at all). */
    public boolean atEnd() {
        return scroll.getValue() >= scroll.maxValue;
    }
}
