package unnamed;

/**
 * BoxScope.align and BoxScope.matchParentSize as one element under its minified name (Compose's
 * BoxChildDataElement): the child's place inside its Box, and whether the child takes the size
 * the Box's other children give it. The element itself is the child's parent data.
 */
public final class jq implements x72, ParentDataNode {
    public final uo alignment;
    public final boolean matchParentSize;

    public jq(uo alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof jq && ((jq) o).alignment.equals(alignment) && ((jq) o).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + (matchParentSize ? 1 : 0);
    }
}
