/*
 * Keeps a rectangle as its left and top corner plus width and height. The corner is handed on to
 * Origin and also kept as offsetX and offsetY. Equality, hash and text are built from the four
 * values.
 */
package unnamed;

/** A rectangle in window coordinates: left/top (also offsetX/offsetY), width and height. */
public class CropBox extends Origin {
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public final double offsetX;
    public final double offsetY;

    public CropBox(double left, double top, double width, double height) {
        super(left, top);
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.offsetX = left;
        this.offsetY = top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CropBox)) {
            return false;
        }
        CropBox other = (CropBox) o;
        // Uses == on doubles, so a NaN coordinate makes a box unequal even to itself.
        return left == other.left && top == other.top && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(left) * 31 + Double.hashCode(top)) * 31 + Double.hashCode(width)) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + width + " x " + height + ")";
    }
}
