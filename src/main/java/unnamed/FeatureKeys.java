package unnamed;

/** Composition locals of the Android host, and the failure when one is read unprovided. */
public final class FeatureKeys {
    /** The host's Context, provided at the root of every composition (HostLocals.CONTEXT). */
    public static final LocalKey LOCAL_CONTEXT = HostLocals.CONTEXT;

    /** The feature set in effect; its default is FeatureDefaults.value (DefaultLocalProvider case 21). */
    public static final FeatureKey key = new FeatureKey(new DefaultLocalProvider((byte) 21), (byte) 0);

    private FeatureKeys() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
