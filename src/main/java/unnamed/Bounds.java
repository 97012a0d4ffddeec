package unnamed;

/**
 * Two things under one name: a box in frame pixels (left, top, right, bottom), and, when made with
 * a kind, one of several small one-argument functions chosen by that kind.
 */
public final class Bounds implements Func1 {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final byte kind;

    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = -1;
    }

    public Bounds(byte kind) {
        this.left = 0.0;
        this.top = 0.0;
        this.right = 0.0;
        this.bottom = 0.0;
        this.kind = kind;
    }

    public final double width() {
        return right - left;
    }

    public final double height() {
        return bottom - top;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 8:
                // The empty properties block of a row whose parts read as one (semantics(mergeDescendants = true) {}).
                return kotlin.Unit.INSTANCE;
            case 9:
                // The scan-flash ring's outer layer: composed offscreen, so its glows blend as one.
                ((DrawScope) o).setOffscreen(true);
                return kotlin.Unit.INSTANCE;
            case 10:
                // A log line as the crash report shows it.
                return ((LogLine) o).toString();
            // Kinds 24 to 29 read a ScanSettings field as its settings control shows it.
            case 24:
                return String.valueOf(FieldReader.get(o, "priceTie"));
            case 25:
                return String.valueOf(FieldReader.get(o, "priceTiePercent"));
            case 26:
                return ((InputSize) FieldReader.get(o, "detector")).size;
            case 27:
                return String.valueOf(FieldReader.get(o, "detectorFps"));
            case 28:
                return FieldReader.get(o, "orb");
            case 29:
                return ((Raster) FieldReader.get(o, "cameraRaster")).id;
            default:
                throw new IllegalStateException("Bounds kind " + kind + " is not a function here");
        }
    }

    @Override
    public String toString() {
        return kind < 0 ? "Bounds(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")"
                : "Bounds(kind=" + kind + ")";
    }
}
