package unnamed;

/** The scan-region fitting's name for the detection area ({@link Letterbox}). */
public final class DoubleRect extends Letterbox {
    public DoubleRect(double left, double top, double width, double height) {
        super(left, top, width, height);
    }
}
