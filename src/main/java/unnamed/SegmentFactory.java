/*
 * Produces a value on demand from a ParameterSet. Kind 0 builds a new ColorStop from 1.0f and the
 * width and height, and other kinds wrap the ColorStop held in params.stop in a CacheRef.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SegmentFactory implements Function0 {
    public final byte kind;
    public final ParameterSet parameters;

    public SegmentFactory(ParameterSet parameters, byte kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ParameterSet params = parameters;
        switch (kind) {
            case 0:
                return new ColorStop(1.0f, params.width, params.height);
            default:
                return new CacheRef((ColorStop) params.stop.getValue());
        }
    }
}
