/*
 * Two-argument predicate that decides whether the given objects count as equal.
 */
package unnamed;

public interface EqualityCheck {
    boolean isEqual(Object first, Object second);
}
