/*
 * Value-type description of a painter modifier: equals and hashCode compare painter,
 * sizeToIntrinsics and extraFlags, create builds a PainterNodeImpl from them, and update copies
 * them onto an existing node only when one of them differs.
 */
package unnamed;

final class PainterElement extends NodeElement {
    public final Modifier painter;
    public final boolean sizeToIntrinsics;
    public final int extraFlags;

    public PainterElement(Modifier painter, int sizeToIntrinsics, int extraFlags) {
        this.painter = painter;
        // Any non-zero int counts as true.
        this.sizeToIntrinsics = sizeToIntrinsics != 0;
        this.extraFlags = extraFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PainterElement) {
                PainterElement other = (PainterElement) o;
                if (Equality.areEqual(painter, other.painter)
                        && sizeToIntrinsics == other.sizeToIntrinsics
                        && extraFlags == other.extraFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseSource create() {
        PainterNodeImpl painterNodeImpl = new PainterNodeImpl();
        painterNodeImpl.painter = painter;
        painterNodeImpl.sizeToIntrinsics = sizeToIntrinsics;
        painterNodeImpl.extraFlags = extraFlags;
        // Cached width and height start at -1 on each new node.
        int bits = -1;
        painterNodeImpl.cachedWidth = bits;
        painterNodeImpl.cachedHeight = bits;
        return painterNodeImpl;
    }

    @Override
    public final void update(BaseSource baseSource) {
        final PainterNodeImpl node = (PainterNodeImpl) baseSource;

        boolean samePainter = Equality.areEqual(node.painter, painter);

        // An unchanged element leaves the node alone; any difference copies all three fields,
        // recomputes cachedSpec from the painter and the node's root state, and invalidates the
        // node.
        if (!samePainter || node.sizeToIntrinsics != sizeToIntrinsics || node.extraFlags != extraFlags) {
            node.painter = painter;
            node.sizeToIntrinsics = sizeToIntrinsics;
            node.extraFlags = extraFlags;
            node.cachedSpec = Merges.merge(this.painter, NodeLookup.lookup(node).rootState);
            node.invalidated = true;
            Invalidator.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: painter hash h, sizeToIntrinsics true and flags 2 give (31h
        // + 1) * 31 + 2 = 961h + 33.
        int result = painter.hashCode();
        result = 31 * result + (sizeToIntrinsics ? 1 : 0);
        result = 31 * result + extraFlags;
        return result;
    }
}
