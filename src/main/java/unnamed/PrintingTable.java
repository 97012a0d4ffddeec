package unnamed;

/**
 * The catalogue as the identifier reads it: count picture groups (atlas entries); the printings
 * of group i are rows offsets[i] until offsets[i + 1] (offsets has count + 1 entries), and
 * get(row) builds the printing of a row.
 */
public abstract class PrintingTable {
    public final int count;
    public final int[] offsets;

    protected PrintingTable(int count, int[] offsets) {
        this.count = count;
        this.offsets = offsets;
    }

    public abstract Printing get(int row);
}
