/*
 * A final SizedContainer subclass that only passes its size to the superclass constructor.
 */
package unnamed;

public final class FixedSizeEntry extends SizedContainer {
    public FixedSizeEntry(int size) {
        super(size);
    }
}
