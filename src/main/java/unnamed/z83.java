package unnamed;

/** A select-all request: c set means the selection runs backwards, from the end of the text to 0. */
public final class z83 {
    public final boolean c;

    public z83(boolean reversed) {
        this.c = reversed;
    }
}
