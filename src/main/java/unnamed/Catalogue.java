package unnamed;

import java.util.List;

/**
 * The printings of catalogue.json as a PrintingTable: count picture groups whose printings are
 * the rows offsets[g] until offsets[g + 1]. The rows are held by an ItemTable (the columnar
 * table; the argument order is ItemTable's), which builds each row's Printing.
 */
public final class Catalogue extends PrintingTable {
    public final ItemTable table;
    public final String pricesUpdatedAt;

    public Catalogue(int groups, int printings, String pricesUpdatedAt, int[] offsets,
                     String[] names, String[] setCodes, String[] setNames, String[] artists, String[] rarities,
                     String[] released, String[] frames, String[] illustrations,
                     int[] nameIndexes, int[] setIndexes, int[] artistIndexes, int[] rarityIndexes,
                     int[] releasedIndexes, int[] frameIndexes, int[] illustrationIndexes,
                     String[] collectorNumbers, String[] scryfallIds, int[] faces, int[] foils, int[] fullArts,
                     int[] eur, int[] eurFoil) {
        super(groups, offsets);
        this.pricesUpdatedAt = pricesUpdatedAt;
        this.table = new ItemTable(groups, printings, pricesUpdatedAt, offsets, names, setCodes, setNames, artists,
                rarities, released, frames, illustrations, nameIndexes, setIndexes, artistIndexes, rarityIndexes,
                releasedIndexes, frameIndexes, illustrationIndexes, collectorNumbers, scryfallIds, faces, foils,
                fullArts, eur, eurFoil);
    }

    /** The number of printings (rows). */
    public int printings() {
        return table.count;
    }

    @Override
    public Printing get(int row) {
        return table.getRecord(row);
    }

    /** The printings named exactly name, in row order. */
    public List findByName(String name) {
        return table.findByName(name);
    }
}
