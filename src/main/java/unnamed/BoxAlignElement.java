package unnamed;

/** BoxScope.align: this child's place inside its Box instead of the Box's content alignment. */
public final class BoxAlignElement implements x72, ParentDataNode {
    public final BoxAlignment alignment;

    public BoxAlignElement(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        return alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlignElement && ((BoxAlignElement) o).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
