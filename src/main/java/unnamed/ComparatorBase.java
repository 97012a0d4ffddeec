/*
 * Abstract base for a raw Comparator; neither constructor does anything, and the int argument is
 * ignored.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {
    }

    public ComparatorBase(int i) {
    }
}
