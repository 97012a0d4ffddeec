package unnamed;

/** Keys and helpers under one renamed name; resolveFeatureGroup is the feature group a session asks for. */
public final class CoroutineKey {
    private CoroutineKey() {
    }

    /** The session's required features as a group (null when it asks for none). */
    public static TypedHolder resolveFeatureGroup(CameraInfoSource cameraInfo, SessionSetup setup) {
        return null;
    }
}
