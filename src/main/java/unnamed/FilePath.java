/*
 * Wraps a path string with value semantics: equality and hashing follow the exact string, and
 * toString returns it unchanged.
 */
package unnamed;

/** An absolute, canonical file path. */
public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && path.equals(((FilePath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
