/*
 * Adapts MeasureHelper.measure to a two-argument function. The first argument is cast to
 * MeasureContext and the second is unboxed from Float. The stored policies are passed along with a
 * boolean that the mode byte selects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatMeasureFunction implements Function2 {
    public final MeasurePolicy[] items;
    public final byte mode;

    public FloatMeasureFunction(MeasurePolicy[] items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Any nonzero mode passes true and only mode 0 passes false, so mode 2 behaves exactly
        // like mode 1.
        if (this.mode != 0) {
            MeasureContext ctx = (MeasureContext) o1;
            MeasurePolicy[] policies = this.items;
            float maxVal = ((Float) o2).floatValue();
            return MeasureHelper.measure(
                    ctx,
                    true,
                    policies,
                    maxVal
            );
        }

        MeasureContext ctx = (MeasureContext) o1;
        MeasurePolicy[] policies = this.items;
        float minVal = ((Float) o2).floatValue();
        return MeasureHelper.measure(
                ctx,
                false,
                policies,
                minVal
        );
    }
}
