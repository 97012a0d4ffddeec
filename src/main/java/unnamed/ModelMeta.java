package unnamed;

import java.util.Map;

/**
 * meta.json as the bundle installer reads it: the index meta, with the byte-size map also named
 * files (a file listed there is one the catalogue expects).
 */
public class ModelMeta extends IndexMeta {
    public final Map<String, Long> files;

    public ModelMeta(int groups, int printings, int dim, Map<String, Long> byteSizes) {
        super(groups, printings, dim, byteSizes);
        this.files = byteSizes;
    }

    @Override
    public String toString() {
        return "ModelMeta(groups=" + groups + ", printings=" + printings + ", dim=" + dim + ", files=" + files.keySet() + ")";
    }
}
