package unnamed;

import java.util.Map;

/** Bytes each picture group takes in the fixed-width catalogue files, by file name. */
public final class IndexFiles {
    public static final Map BYTES_PER_GROUP = ModelFiles.EXPECTED_SIZES;

    private IndexFiles() {
    }
}
