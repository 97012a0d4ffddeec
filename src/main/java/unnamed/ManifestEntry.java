/*
 * Pairs a file's byte size with its SHA-256 hex string; two entries are equal only when both the
 * size and the digest agree.
 */
package unnamed;

/** One file of bundle/manifest.json: its size in bytes (-1 when not given) and SHA-256 (hex). */
public final class ManifestEntry {
    public final long bytes;
    public final String sha256;

    public ManifestEntry(long bytes, String sha256) {
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ManifestEntry)) {
            return false;
        }
        ManifestEntry that = (ManifestEntry) other;
        // This entry's sha256 must be non-null since its equals is called directly; the hex
        // comparison is case-sensitive.
        return bytes == that.bytes && sha256.equals(that.sha256);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(bytes) * 31 + sha256.hashCode();
    }

    @Override
    public String toString() {
        return "ManifestEntry(bytes=" + bytes + ", sha256=" + sha256 + ")";
    }
}
