/*
 * Holds one shared FeatureKey, built once in the static initializer from a DefaultLocalProvider.
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final FeatureKey DEFAULT_ADAPTER;

    static {
        DefaultLocalProvider defaultLocalProvider = new DefaultLocalProvider((byte) 18);
        DEFAULT_ADAPTER = new FeatureKey(defaultLocalProvider, (byte) 0);
    }
}
