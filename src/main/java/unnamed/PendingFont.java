package unnamed;

/** A typeface still loading (TypefaceResult.Async): its value is the load's current best. */
public final class PendingFont {
    public final AsyncFontLoad load;

    public PendingFont(AsyncFontLoad load) {
        this.load = load;
    }

    public Object getValue() {
        return load.current;
    }
}
