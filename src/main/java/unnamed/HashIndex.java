package unnamed;

/**
 * The loaded catalogue index. count picture groups; per group 4 signature words (hashes.u32.bin,
 * unsigned 32-bit values; word 2 is the border signature), the 256 pHash bits as 4 64-bit words
 * (phash256.u32.bin, the first 32-bit word high), a colour record (colour.u8.bin, 32 bytes, 12
 * used), 9 tile words (tiles.u32.bin), a dim-long int8 embedding (embeddings.i8.bin) with its
 * scale (embed_scales.f32.bin). See {@link HashSignatures} and tools/make_bundle.py.
 */
public final class HashIndex {
    public final int count;
    public final int dim;
    public final long[] signatures;
    public final long[] phashes;
    public final byte[] colour;
    public final long[] tiles;
    public final byte[] embeddings;
    public final float[] embedScales;
    public final PrintingTable printings;
    public volatile SymbolTable symbols;
    public final LinearModel calibration;
    /** The calibration under the name the refinement pass reads. */
    public final LinearModel config;
    public volatile DescriptorIndex descriptors;
    public final ReferenceStore references;
    public final IndexMeta meta;

    public HashIndex(int count, int dim, long[] signatures, long[] phashes, byte[] colour, long[] tiles, byte[] embeddings,
                     float[] embedScales, PrintingTable printings, SymbolTable symbols, LinearModel calibration,
                     DescriptorIndex descriptors, IndexMeta meta) {
        this.count = count;
        this.dim = dim;
        this.signatures = signatures;
        this.phashes = phashes;
        this.colour = colour;
        this.tiles = tiles;
        this.embeddings = embeddings;
        this.embedScales = embedScales;
        this.printings = printings;
        this.symbols = symbols;
        this.calibration = calibration;
        this.config = calibration;
        this.descriptors = descriptors;
        this.references = new ReferenceStore(this);
        this.meta = meta;
    }
}
