package unnamed;

import java.util.List;

/** One line of a lazy grid: startId is the index of its first item, items the Span of each of its items. */
public final class LineConfiguration {
    public final int startId;
    public final List items;

    public LineConfiguration(int startId, List items) {
        this.startId = startId;
        this.items = items;
    }
}
