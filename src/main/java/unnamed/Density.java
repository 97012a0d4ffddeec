package unnamed;

/** The screen density and font scale that dp and sp sizes turn into pixels with (Compose's Density). */
public interface Density extends Density3 {
    /** A required value was null (AutoValue's constructor check): NullPointerException with the message. */
    static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** roundToPx under its minified name: dp in pixels, rounded. */
    default int T(float dp) {
        return roundToPx(dp);
    }

    /** A required reference was null: throws a NullPointerException with the message. */
    static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
