/*
 * Immutable value holding a pack's path, assets path and storage flag, with equals, hashCode and
 * toString built from those three fields. equals and hashCode treat two null strings as equal and
 * hash a null as 0, so two instances built from the same arguments match in hash-based
 * collections.
 */
package unnamed;

/** Location of an installed AI pack. */
public final class AiPackLocation {
    /**
     * DEFAULT has null paths and a true storage flag, because 1 is nonzero.
     */
    public static final AiPackLocation DEFAULT = new AiPackLocation(null, 1, null);
    public final String path;
    public final String assetsPath;
    public final boolean packStorageMethod;

    public AiPackLocation(String path, int packStorageMethod, String assetsPath) {
        this.packStorageMethod = packStorageMethod != 0;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AiPackLocation)) {
            return false;
        }
        AiPackLocation other = (AiPackLocation) o;
        return packStorageMethod == other.packStorageMethod
                && (path == null ? other.path == null : path.equals(other.path))
                && (assetsPath == null ? other.assetsPath == null : assetsPath.equals(other.assetsPath));
    }

    @Override
    public final int hashCode() {
        int pathHash = path == null ? 0 : path.hashCode();
        int assetsPathHash = assetsPath != null ? assetsPath.hashCode() : 0;
        // Mixes in the flag, then path, then assets path, multiplying by 1000003 between steps, so
        // swapping path and assetsPath changes the hash.
        return (((packStorageMethod ? 1 : 0) ^ 1000003) * 1000003 ^ pathHash) * 1000003 ^ assetsPathHash;
    }

    @Override
    public final String toString() {
        // The flag is printed as 1 or 0, matching the int form the constructor accepts.
        return BuilderUtils.appendAndBuild(new StringBuilder("AiPackLocation{packStorageMethod=").append(packStorageMethod ? 1 : 0)
                .append(", path=").append(path).append(", assetsPath="), assetsPath, "}");
    }
}
