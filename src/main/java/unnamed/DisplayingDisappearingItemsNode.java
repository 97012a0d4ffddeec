/*
 * Draws the items held by a yw1 animator and then calls source.a(). M0 links the animator back to
 * this node, and N0 calls the animator's e(), clears its b and sets its c to -1. R draws every
 * item that has a layer, each translated to its own offset. Equality and hashing depend on the
 * animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends BaseSource implements tt0 {

    public yw1 animator;

    @Override
    public final void M0() {
        this.animator.j = this;
    }

    @Override
    public final void N0() {
        yw1 current = this.animator;
        current.e();
        current.b = null;
        current.c = -1;
    }

    @Override
    public final void R(final Disposable source) {
        e30 canvasScope = source.T;
        ArrayList items = animator.i;
        // The size is read once, so the loop visits only the items present when it starts.
        for (int i = 0, size = items.size(); i < size; i++) {

            uw1 item = (uw1) items.get(i);
            rd1 layer = item.o;
            // Items without a layer are skipped.
            if (layer != null) {

                long offset = item.m;
                long layerPosition = layer.t;
                // Both values pack x in the high and y in the low 32 bits.
                float xFloat = (float) (int) (offset >> 32) - (int) (layerPosition >> 32);
                float yFloat = (float) (int) (offset & 0xffffffffL) - (int) (0xffffffffL & layerPosition);
                ((Matrix2) canvasScope.U.T).I(xFloat, yFloat);

                // The finally block undoes the shift even if drawing throws, so each later item
                // starts from the same transform.
                try {
                    w05.a(source, layer);
                } finally {
                    ((Matrix2) canvasScope.U.T).I(-xFloat, -yFloat);
                }

            }
        }

        source.a();
    }

    @Override
    public final boolean equals(final Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof DisplayingDisappearingItemsNode)) {
            return false;
        } else {
            DisplayingDisappearingItemsNode other = (DisplayingDisappearingItemsNode) p0;
            if (!Objects2.b(this.animator, other.animator)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
