package unnamed;

/**
 * Perceptual signatures of one card crop, in the catalogue's layout (see {@link HashSignatures}):
 * 4 signature words (unsigned 32-bit values; word 2 is the border), 8 pHash words, 9 tile words
 * and 12 colour bytes.
 */
public class HashFeatures {
    public final long[] signatures;
    public final long[] phash;
    public final long[] tiles;
    public final byte[] colour;

    public HashFeatures(long[] signatures, long[] phash, long[] tiles, byte[] colour) {
        this.signatures = signatures;
        this.phash = phash;
        this.tiles = tiles;
        this.colour = colour;
    }
}
