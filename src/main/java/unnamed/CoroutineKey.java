package unnamed;

/** Keys and helpers under one renamed name; resolveFeatureGroup is the feature group a session asks for. */
public final class CoroutineKey {
    private CoroutineKey() {
    }

    /**
     * The tag of a byte-tagged instance. Adapters' tag 21 is the SharingStarted.Eagerly policy
     * beside PreferenceCodec's tag 21 (SharingStarted.Lazily); nothing reads it further.
     */
    public byte kind;

    public CoroutineKey(byte kind) {
        this.kind = kind;
    }

    /** The session's required features as a group (null when it asks for none). */
    public static TypedHolder resolveFeatureGroup(CameraInfoSource cameraInfo, SessionSetup setup) {
        return null;
    }
}
