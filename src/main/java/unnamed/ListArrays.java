package unnamed;

import com.google.common.primitives.Doubles;
import com.google.common.primitives.Ints;
import java.util.Collection;

/** Boxed number lists to primitive arrays, in list order. */
public final class ListArrays {
    private ListArrays() {
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return Ints.toArray(values);
    }

    public static double[] toDoubleArray(Collection<Double> values) {
        return Doubles.toArray(values);
    }
}
