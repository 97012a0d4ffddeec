package unnamed;

/** A modifier node that measures the rest of the chain itself (a LayoutModifierNode). */
public interface MeasureModifier {
    MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints);
}
