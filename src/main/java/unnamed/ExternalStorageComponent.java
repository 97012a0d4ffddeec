package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Storage kept in the app's external files directory (BundleDownloader.get builds one): the root
 * directory, the codec, index and clock of its records, the app context, the provider of its files
 * and its config.
 */
public final class ExternalStorageComponent {
    /** The shared companion the factory reads before it builds a component. */
    public static final Object SHARED = new Object();

    public final File root;
    public final StorageCodec codec;
    public final StorageIndex index;
    public final Context context;
    public final StorageClock clock;
    public final CachedProvider files;
    public final StorageConfig config;

    public ExternalStorageComponent(File root, StorageCodec codec, StorageIndex index, Context context, StorageClock clock,
                                    CachedProvider files, StorageConfig config) {
        this.root = root;
        this.codec = codec;
        this.index = index;
        this.context = context;
        this.clock = clock;
        this.files = files;
        this.config = config;
    }
}
