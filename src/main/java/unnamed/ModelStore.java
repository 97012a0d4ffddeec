package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the bundle lives on the device: rootDir holds the installed models and catalogue (the bundle
 * installer, BundleDownloader, copies them there through stagingDir and checks each against the
 * shipped manifest), and descriptorState says whether the optional descriptors.bin is in place
 * (null until first checked, then a DownloadStatus).
 */
public final class ModelStore {
    public final File rootDir;
    public final File stagingDir;
    public final NullableHolder descriptorState = new NullableHolder(null);

    public ModelStore(Context context) {
        File files = context.getFilesDir();
        this.rootDir = new File(files, "bundle");
        this.stagingDir = new File(files, "bundle.staging");
    }

    /** The installed files, read and checked through the catalogue store. */
    public ModelDirectory getFiles() {
        return new ModelDirectory(rootDir);
    }
}
