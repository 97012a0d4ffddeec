package unnamed;

/** A measure policy under the name node setters cast it to; every LayoutMeasurePolicy is one. */
public interface MeasurePolicy {
}
