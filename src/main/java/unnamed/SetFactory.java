package unnamed;

import java.util.Set;

public abstract class SetFactory {
    /**
     * Delegates to IntArraySets.newSet() for a set whose elements are int arrays.
     */
    public static Set<int[]> createEmptySet() {
        return IntArraySets.newSet();
    }
}
