package unnamed;

/** What a Row or Column child's modifiers tell its parent: weight, fill, cross-axis alignment. */
public final class RowColumnData {
    public float weight;
    public boolean fill = true;
    /** Overrides the parent's cross-axis alignment for this child where set. */
    public AxisAlignment crossAlignment;
}
