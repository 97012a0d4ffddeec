package unnamed;

/** The camera frame a detection was made in, as the overlay scales it: size is its width in px. */
public final class Frame {
    public final int size;

    public Frame(int size) {
        this.size = size;
    }
}
