package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Splits a lazy grid's items into lines (LazyGridSpanLayoutProvider): each item takes sizeOf(i)
 * of the slots, a line ends when the next item no longer fits. startId is the first item of the
 * line process last returned; the walk starts again from there when later lines are asked for.
 */
public final class Processor {
    public final int slots;
    public final int itemCount;
    /** Item index to its span (an Integer); null gives every item one slot. */
    public final Function1 spanOf;
    public int startId;
    private int cachedLine;

    public Processor(int slots, int itemCount, Function1 spanOf) {
        this.slots = Math.max(1, slots);
        this.itemCount = itemCount;
        this.spanOf = spanOf;
    }

    public int sizeOf(int index) {
        int span = spanOf == null ? 1 : ((Number) spanOf.invoke(index)).intValue();
        return Math.max(1, Math.min(span, slots));
    }

    public LineConfiguration process(Integer lineIndex) {
        int line = lineIndex;
        int first = 0;
        int current = 0;
        if (line >= cachedLine) {
            first = startId;
            current = cachedLine;
        }
        while (current < line && first < itemCount) {
            first = end(first);
            current++;
        }
        cachedLine = current;
        startId = first;
        ArrayList spans = new ArrayList();
        int last = end(first);
        for (int i = first; i < last; i++) {
            spans.add(new Span(sizeOf(i)));
        }
        return new LineConfiguration(first, spans);
    }

    /** The index after the last item of the line starting at first. */
    private int end(int first) {
        int used = 0;
        int i = first;
        while (i < itemCount) {
            int span = sizeOf(i);
            if (used + span > slots && used > 0) {
                break;
            }
            used += span;
            i++;
        }
        return i;
    }
}
