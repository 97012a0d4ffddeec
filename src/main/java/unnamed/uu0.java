package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local built from its default factory (FeatureKey) under its minified name. */
public class uu0 extends FeatureKey {
    public uu0(Function0 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
