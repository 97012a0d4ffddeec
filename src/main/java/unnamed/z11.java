package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * The roots a FileProvider hands out files from (its path strategy): the authority, and each
 * root's name (the first segment of a content URI's path) with its directory.
 */
public final class z11 {
    public final String a;

    public final HashMap b = new HashMap();

    public z11(String authority) {
        this.a = authority;
    }

    /** Adds a root: name, then the canonical directory. */
    public final void add(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            b.put(name, root.getCanonicalFile());
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    /** The file a content URI's encoded path (with the leading "/") names, or an error outside every root. */
    public final File fileFor(String encodedPath) {
        String path = encodedPath.startsWith("/") ? encodedPath.substring(1) : encodedPath;
        int split = path.indexOf('/');
        if (split < 0) {
            throw new IllegalArgumentException("Unable to find configured root for " + encodedPath);
        }
        String name = android.net.Uri.decode(path.substring(0, split));
        String relative = android.net.Uri.decode(path.substring(split + 1));
        File root = (File) b.get(name);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + encodedPath);
        }
        File file;
        try {
            file = new File(root, relative).getCanonicalFile();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + relative, e);
        }
        // A path that climbs out of its root ("..") names nothing.
        if (!file.getPath().startsWith(root.getPath() + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
