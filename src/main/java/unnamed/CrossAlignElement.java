/*
 * Records one child's cross-axis alignment in the parent data that the row or column layout reads,
 * overriding that data's alignment.
 */
package unnamed;

/** ColumnScope.align / RowScope.align: this child's place across the parent instead of the parent's alignment. */
public final class CrossAlignElement implements x72, ParentDataNode {
    public final AxisAlignment alignment;

    public CrossAlignElement(AxisAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        // Reuses parent data an earlier modifier built, so values it set survive; otherwise starts
        // fresh.
        RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
        data.crossAlignment = alignment;
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CrossAlignElement && ((CrossAlignElement) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
