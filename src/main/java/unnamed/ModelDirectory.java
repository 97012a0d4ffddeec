package unnamed;

import java.io.File;

/** The installed bundle directory as the model switch reads files from it (a CacheBackedStore). */
public final class ModelDirectory extends CacheBackedStore {
    public ModelDirectory(File directory) {
        super(directory);
    }
}
