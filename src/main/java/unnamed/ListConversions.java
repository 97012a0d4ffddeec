/*
 * Copies boxed collections into primitive arrays sized by size(), filled in iteration order.
 */
package unnamed;

import java.util.Collection;

/** Lists of boxed values to primitive arrays. */
public final class ListConversions {
    private ListConversions() {
    }

    public static double[] toDoubleArray(Collection values) {
        double[] out = new double[values.size()];
        int i = 0;
        for (Object v : values) {
            // Any Number is accepted and converted by doubleValue; a null element throws.
            out[i++] = ((Number) v).doubleValue();
        }
        return out;
    }

    public static boolean[] toBooleanArray(Collection values) {
        boolean[] out = new boolean[values.size()];
        int i = 0;
        for (Object v : values) {
            // Unboxing a null element throws a NullPointerException.
            out[i++] = (Boolean) v;
        }
        return out;
    }
}
