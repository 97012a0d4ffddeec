/*
 * An immutable holder of two required surface edges and a list of output configs, with equality
 * and hashing by value over all three fields. The constructor rejects a null edge with an error
 * before the object can be used.
 */
package unnamed;

import java.util.ArrayList;

public final class SurfaceEdgeInput {
    public final tn3Edge primarySurfaceEdge;
    public final tn3Edge secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public SurfaceEdgeInput(tn3Edge primarySurfaceEdge, tn3Edge secondarySurfaceEdge, ArrayList list) {
        if (primarySurfaceEdge == null) {
            Errors.nullValue("Null primarySurfaceEdge");
            // throw null raises a NullPointerException if Errors.nullValue returns normally.
            throw null;
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if (secondarySurfaceEdge == null) {
            Errors.nullValue("Null secondarySurfaceEdge");
            throw null;
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        // The caller's list is stored by reference, so later changes to it show through equals,
        // hashCode and toString.
        this.outConfigs = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return obj instanceof SurfaceEdgeInput
                    && this.primarySurfaceEdge.equals(((SurfaceEdgeInput) obj).primarySurfaceEdge)
                    && this.secondarySurfaceEdge.equals(((SurfaceEdgeInput) obj).secondarySurfaceEdge)
                    && this.outConfigs.equals(((SurfaceEdgeInput) obj).outConfigs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in a fixed order, primary edge, secondary edge, then list, with the
        // multiplier 1000003; swapping the two edges changes the hash.
        int i = this.primarySurfaceEdge.hashCode() ^ 1000003;
        return (((i * 1000003) ^ this.secondarySurfaceEdge.hashCode()) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "In", not with the class name.
        return "In{primarySurfaceEdge=" + String.valueOf(this.primarySurfaceEdge) + ", secondarySurfaceEdge=" + String.valueOf(this.secondarySurfaceEdge) + ", outConfigs=" + String.valueOf(this.outConfigs) + "}";
    }
}
