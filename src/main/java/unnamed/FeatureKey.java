package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local built from its default factory. kind tells how a change is tracked: 0 for a
 * static local (a change recomposes the whole provided content), 1 for a dynamic one (only the
 * readers); the stand-in composer treats both alike.
 */
public class FeatureKey extends LocalKey {
    public final byte kind;

    public FeatureKey(Function0 defaultFactory, byte kind) {
        super(null, defaultFactory);
        this.kind = kind;
    }

    /** provides(value) under its minified name. */
    public LocalValue a(Object value) {
        return provides(value);
    }
}
