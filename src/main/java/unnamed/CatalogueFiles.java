package unnamed;

import java.util.List;

/** The catalogue files a load cannot do without, in the order they are read. */
public final class CatalogueFiles {
    public static final List<String> required = ModelFiles.REQUIRED_FILES;

    private CatalogueFiles() {
    }
}
