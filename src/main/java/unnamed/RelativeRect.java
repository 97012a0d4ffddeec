/*
 * Holds a fixed rectangle as four doubles that act as a value: two rects are equal when all four
 * fields match, and the hash and text form use the same four fields.
 */
package unnamed;

/** A rectangle in fractions (0..1) of the area it lies in: left and top edges, width and height. */
public class RelativeRect {
    public final double left;
    public final double top;
    public final double width;
    public final double height;

    public RelativeRect(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof RelativeRect)) {
            return false;
        }
        RelativeRect r = (RelativeRect) o;
        // Exact comparison with no tolerance, so 0.1 + 0.2 and 0.3 count as different edges.
        return r.left == left && r.top == top && r.width == width && r.height == height;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, width, height);
    }

    @Override
    public String toString() {
        return "RelativeRect(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }
}
