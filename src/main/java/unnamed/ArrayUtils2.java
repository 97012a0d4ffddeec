/*
 * Static array helpers: one clears a slice and one renders a slice as a bracketed, comma-separated
 * string. A shared empty Codec2 array is also kept here.
 */
package unnamed;

public abstract class ArrayUtils2 {
    public static final Codec2[] EMPTY = new Codec2[0];

    /**
     * Nulls the indexes from the inclusive start to the exclusive end; if from is at or past to,
     * nothing changes.
     */
    public static final void fillNull(Object[] array, int from, int to) {
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    public static final String joinToString(Object[] array, int offset, int length, final java.util.Collection selfCollection) {
        // The capacity guesses three characters per element plus the two brackets; the builder
        // grows past that when needed.
        StringBuilder builder = new StringBuilder((length * 3) + 2);
        builder.append("[");
        if (length > 0) {
            for (int index = 0; index < length; index++) {
                if (index > 0) {
                    builder.append(", ");
                }
                Object obj = array[offset + index];
                // The identity check prints a placeholder instead of calling toString on a
                // collection that contains itself, which would recurse without end.
                if (obj == selfCollection) {
                    builder.append("(this Collection)");
                } else {
                    builder.append(obj);
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
