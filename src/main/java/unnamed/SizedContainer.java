package unnamed;

/** Base of a container made with a fixed size. */
public abstract class SizedContainer {
    public final int size;

    public SizedContainer(int size) {
        this.size = size;
    }
}
