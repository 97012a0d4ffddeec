package unnamed;

/** Helpers of the app's draw code. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** Undoes a save() made on the scope's canvas and puts its size back. */
    public static void restoreDrawState(CanvasState state, long previousSize) {
        state.getCanvas().restore();
        state.setSize(previousSize);
    }

    /** The point a fraction of the way from 'to' back toward 'from': to + (from - to) * fraction (origin is to). */
    public static float lerpOffset(float from, float to, float fraction, float origin) {
        return (from - to) * fraction + origin;
    }
}
