/*
 * Holds a Box's alignment and propagateMinConstraints and forwards measuring to the policy
 * BoxLayouts builds from them, so the layout logic lives in one place. Equality uses the same two
 * fields.
 */
package unnamed;

import java.util.List;

/** A Box's measure policy as the screens hold it: children stacked, each placed by the content alignment. */
public final class BoxPolicy implements LayoutMeasurePolicy, t52 {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;
    private final LayoutMeasurePolicy policy;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
        // Built once at construction, so each measure reuses the same inner policy.
        this.policy = BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        return policy.measure(scope, children, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).alignment == alignment
                && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Bit 0 of the hash holds propagateMinConstraints, which matches what equals compares.
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
