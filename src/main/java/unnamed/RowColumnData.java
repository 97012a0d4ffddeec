package unnamed;

/** What a Row or Column child's modifiers tell its parent: weight, fill, cross-axis alignment. */
public final class RowColumnData {
    public float weight;
    public boolean fill = true;
    /** Overrides the parent's cross-axis alignment for this child where set. */
    public AxisAlignment crossAlignment;
    /** In a Row: the line (a baseline) by which this child is aligned with the others so marked (alignBy). */
    public BaselineLine alignLine;
}
