/*
 * Holds one shared FeatureKey, built once at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final FeatureKey defaultAnimationSpec;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 10);
        defaultAnimationSpec = new FeatureKey(defaultValueFactory, (byte) 1);
    }
}
