package unnamed;

/** The detection area inside the scan window (a {@link CropBox}). */
public class Letterbox extends CropBox {
    public Letterbox(double left, double top, double width, double height) {
        super(left, top, width, height);
    }
}
