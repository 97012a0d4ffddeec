/*
 * Holds a start index, a size and range content; the constructor assigns every field first, then
 * reports a negative startIndex or a non-positive size through Checks.illegalArgument.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final RangeContent range;

    public IndexRange(int startIndex, int size, RangeContent range) {
        this.startIndex = startIndex;
        this.size = size;
        this.range = range;
        if (startIndex < 0) {
            Checks.illegalArgument("startIndex should be >= 0");
        }
        if (size <= 0) {
            Checks.illegalArgument("size should be > 0");
        }
    }
}
