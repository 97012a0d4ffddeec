package unnamed;

import java.util.Map;

/**
 * meta.json of the catalogue index: picture groups, printings, embedding size (dim, also named
 * embedDim) and the expected byte size of every file. meta.json's price date is not kept, so
 * updatedAt is empty and readers fall back to the catalogue's date.
 */
public class IndexMeta {
    public final int groups;
    public final int printings;
    public final int dim;
    public final int embedDim;
    public final Map byteSizes;
    public final String updatedAt;

    public IndexMeta(int groups, int printings, int dim, Map byteSizes) {
        this.groups = groups;
        this.printings = printings;
        this.dim = dim;
        this.embedDim = dim;
        this.byteSizes = byteSizes;
        this.updatedAt = "";
    }
}
