package unnamed;

/**
 * One retrieval hit: an entry of the catalogue atlas (one picture, shared by one or more
 * printings) and its retrieval distance on a 0..32 scale (0 is identical).
 */
public final class Hit {
    public final int atlasIndex;
    public final float hamming;

    public Hit(int atlasIndex, float hamming) {
        this.atlasIndex = atlasIndex;
        this.hamming = hamming;
    }

    @Override
    public String toString() {
        return "Hit(atlasIndex=" + atlasIndex + ", hamming=" + hamming + ")";
    }
}
