package unnamed;

/** RowScope.alignBy(line): the Row places this child so its line sits level with the other children aligned by one. */
public class AlignByElement implements x72, ParentDataNode {
    public final BaselineLine line;

    public AlignByElement(BaselineLine line) {
        this.line = line;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
        data.alignLine = line;
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignByElement && ((AlignByElement) o).line == line;
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }
}
