package unnamed;

/** A measured child's layout result as its placement reads it: width is the x it is placed at. */
public final class ScanResult {
    public final int width;

    public ScanResult(int width) {
        this.width = width;
    }
}
