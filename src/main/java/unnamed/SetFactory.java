package unnamed;

import java.util.Set;

import com.google.common.collect.Sets;

public abstract class SetFactory {
    /**
     * Delegates to Guava's Sets.newHashSet() for a set whose elements are int arrays.
     */
    public static Set<int[]> createEmptySet() {
        return Sets.newHashSet();
    }
}
