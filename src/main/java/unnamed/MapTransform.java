package unnamed;

import java.util.Map;

/**
 * Keeps saved state per key for content that comes and goes (SaveableStateHolder): saved holds
 * what each key left behind, callback (gy1's V) the keys whose content is on screen now (emit
 * while it shows, k when it leaves). factory and lookup are what it was restored with.
 */
public final class MapTransform extends gy1 {
    public final TransformFactory factory;
    public final Map saved;
    public final Lookup lookup;
    public final Keys callback;

    public MapTransform(TransformFactory factory, Map saved, Lookup lookup) {
        super(saved);
        this.factory = factory;
        this.saved = saved;
        this.lookup = lookup;
        this.callback = V;
    }
}
