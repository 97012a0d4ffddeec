package unnamed;

/**
 * One emoji of the font's metadata. state caches whether the paint can draw it (low two bits, see
 * TripleHolder.hasGlyphSequence); metadata is its FlatBuffers entry.
 */
public final class Glyph {
    public int state;
    private final FlatTable table;

    public Glyph(FlatTable table) {
        this.table = table;
    }

    public FlatTable metadata() {
        return table;
    }

    /** Whether the emoji shows in emoji style without a variation selector (field 1 of the entry). */
    public boolean isDefaultEmoji() {
        int field = table.offset(6);
        return field != 0 && table.buffer.get(field + table.position) != 0;
    }
}
