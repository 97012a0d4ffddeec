package unnamed;

/**
 * Gives the items of a lazy grid line their constraints (LazyGridMeasuredLineProvider): an item
 * starting at slot start and taking span slots gets the summed width of those slots (plus the
 * spacing between them) across, and any size along the main axis.
 */
public final class Indexer {
    public final Processor processor;
    public final int[] slotSizes;
    public final int spacing;
    public final boolean vertical;

    public Indexer(Processor processor, int[] slotSizes, int spacing, boolean vertical) {
        this.processor = processor;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    public long constraintsFor(int start, int span) {
        int size = 0;
        int end = Math.min(start + span, slotSizes.length);
        for (int i = start; i < end; i++) {
            size += slotSizes[i];
        }
        size += Math.max(0, end - start - 1) * spacing;
        size = Math.max(0, size);
        return vertical ? Constraints.of(size, size, 0, Constraints.INFINITY) : Constraints.of(0, Constraints.INFINITY, size, size);
    }
}
