/*
 * A value pairing a PointTransform with a Letterbox; two inputs are equal when both parts are
 * equal.
 */
package unnamed;

/** Where to scan: the window-to-picture map and the detection area in the window. */
public final class ScanInput {
    public final PointTransform transform;
    public final Letterbox letterbox;

    public ScanInput(PointTransform transform, Letterbox letterbox) {
        this.transform = transform;
        this.letterbox = letterbox;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanInput)) {
            return false;
        }
        ScanInput other = (ScanInput) o;
        return transform.equals(other.transform) && letterbox.equals(other.letterbox);
    }

    @Override
    public int hashCode() {
        // Weighting by 31 keeps swapped part hashes apart: hashes 1 and 2 give 33, while 2 and 1
        // give 63.
        return transform.hashCode() * 31 + letterbox.hashCode();
    }
}
