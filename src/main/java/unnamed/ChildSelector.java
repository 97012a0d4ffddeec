/*
 * Extends mb3 with two int-indexed lookups that each return an mb3.
 */
package unnamed;

public interface ChildSelector extends mb3 {
    mb3 getChildAt(int i);

    mb3 getChildUpTo(int i);
}
