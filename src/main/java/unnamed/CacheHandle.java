package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Files kept under one cache folder, one per key. */
public final class CacheHandle {
    public final File dir;

    public CacheHandle(File dir) {
        this.dir = dir;
    }

    /** The bytes stored under key, or null when there are none. */
    public byte[] read(String key) throws IOException {
        File file = new File(dir, key);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    public void write(String key, byte[] bytes) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, key).toPath(), bytes);
    }
}
