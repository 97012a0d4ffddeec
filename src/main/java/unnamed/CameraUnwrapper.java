package unnamed;

/** Reaches the Camera2 view behind a CameraX camera info (Camera2CameraInfo.from). */
public final class CameraUnwrapper {
    private CameraUnwrapper() {
    }

    /** The info's view of the asked type, or null when it has none. */
    public static <T> T unwrap(Object info, Class<T> type) {
        if (type.isInstance(info)) {
            return type.cast(info);
        }
        if (info instanceof CameraInfoAdapter) {
            return unwrap(((CameraInfoAdapter) info).delegate, type);
        }
        if (info instanceof CameraDetailsImpl) {
            return unwrap(((CameraDetailsImpl) info).camera2, type);
        }
        return null;
    }
}
