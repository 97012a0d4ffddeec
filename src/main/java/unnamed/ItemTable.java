/*
 * Holds printing records column by column and rebuilds one record on demand from a row index. Most
 * string columns are shared pools reached through per-row index arrays, while titles, footers,
 * weights and flags are read directly by row. findByName builds a name-to-rows index on first use
 * under the object's lock and caches it. It then turns each matching row into a record through
 * getRecord.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Columnar table of printing records, stored as parallel arrays.
 */
public final class ItemTable {
    public final int version;
    /**
     * Number of rows; findByName indexes rows 0 to count - 1, so nameIndexes must hold at least
     * this many entries.
     */
    public final int count;
    public final String name;

    public final int[] ids;
    public final String[] names;
    public final String[] types;
    public final String[] labels;
    public final String[] hints;
    public final String[] subtitles;
    public final String[] notes;
    public final String[] extras;
    public final String[] tips;
    public final int[] nameIndexes;
    public final int[] groupIndexes;
    public final int[] hintIndexes;
    public final int[] subtitleIndexes;
    public final int[] noteIndexes;
    public final int[] extraIndexes;
    public final int[] tipIndexes;
    public final String[] titles;
    public final String[] footers;
    public final int[] weights;
    public final int[] flags;
    public final int[] toggles;
    public final int[] primaryValues;
    public final int[] secondaryValues;

    // Lazily built index from a name to the rows that carry it.
    public HashMap lookupCache;
    public HashMap secondaryCache;

    public ItemTable(
        int version,
        int count,
        String name,
        int[] ids,
        String[] names,
        String[] types,
        String[] labels,
        String[] hints,
        String[] subtitles,
        String[] notes,
        String[] extras,
        String[] tips,
        int[] nameIndexes,
        int[] groupIndexes,
        int[] hintIndexes,
        int[] subtitleIndexes,
        int[] noteIndexes,
        int[] extraIndexes,
        int[] tipIndexes,
        String[] titles,
        String[] footers,
        int[] weights,
        int[] flags,
        int[] toggles,
        int[] primaryValues,
        int[] secondaryValues
    ) {
        this.version = version;
        this.count = count;
        this.name = name;
        this.ids = ids;
        this.names = names;
        this.types = types;
        this.labels = labels;
        this.hints = hints;
        this.subtitles = subtitles;
        this.notes = notes;
        this.extras = extras;
        this.tips = tips;
        this.nameIndexes = nameIndexes;
        this.groupIndexes = groupIndexes;
        this.hintIndexes = hintIndexes;
        this.subtitleIndexes = subtitleIndexes;
        this.noteIndexes = noteIndexes;
        this.extraIndexes = extraIndexes;
        this.tipIndexes = tipIndexes;
        this.titles = titles;
        this.footers = footers;
        this.weights = weights;
        this.flags = flags;
        this.toggles = toggles;
        this.primaryValues = primaryValues;
        this.secondaryValues = secondaryValues;
    }

    /**
     * The lock covers both building and reading the shared index, so two threads never build it at
     * once. Records are created only after the lock is released.
     */
    public final List findByName(String query) {
        int[] rows;
        synchronized (this) {
            HashMap lookup = this.lookupCache;
            if (lookup == null) {
                HashMap<String, List<Integer>> tmp = new HashMap<>();
                int rowCount = this.count;
                int row = 0;
                // Rows are visited in ascending order, so each bucket, and so each returned list,
                // keeps table order; three rows 0, 3 and 7 that share one name give that name the
                // array [0, 3, 7].
                while (row < rowCount) {
                    String key = this.names[this.nameIndexes[row]];
                    List<Integer> bucket = tmp.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>(2);
                        tmp.put(key, bucket);
                    }
                    bucket.add(row);
                    row++;
                }
                lookup = new HashMap<String, int[]>(tmp.size() * 2);
                for (Map.Entry<String, List<Integer>> entry : tmp.entrySet()) {
                    lookup.put(entry.getKey(), CollectionUtils.toIntArray(entry.getValue()));
                }
                this.lookupCache = lookup;
            }
            rows = (int[]) lookup.get(query);
        }
        // An unknown name yields the shared empty list rather than a new one. When the table has
        // no rows, every name is unknown.
        if (rows == null) {
            return EmptyListHolder.EMPTY;
        }
        int size = rows.length;
        ArrayList result = new ArrayList(size);
        for (int row : rows) {
            result.add(getRecord(row));
        }
        return result;
    }

    /**
     * nameIndexes, groupIndexes, subtitleIndexes, hintIndexes and noteIndexes, plus the
     * row-indexed titles, footers, weights and flags, must cover the row, or an
     * ArrayIndexOutOfBoundsException is thrown. The extra, tip, toggle and two value columns may
     * be shorter and fall back instead.
     */
    public final Printing getRecord(int row) {
        // A row past the end of extraIndexes or tipIndexes gets -1, and any index outside its pool
        // becomes an empty string; with extraIndexes of length 3, row 5 gets an empty extra.
        int extra = row < this.extraIndexes.length ? this.extraIndexes[row] : -1;
        int tip = row < this.tipIndexes.length ? this.tipIndexes[row] : -1;
        int nameIndex = this.nameIndexes[row];
        int groupIndex = this.groupIndexes[row];

        // Types and labels share the group index, so rows in one group share both strings. A flags
        // entry counts as true when it is nonzero, and a toggle also needs the row to be in range.
        return new Printing(
            this.names[nameIndex],
            this.types[groupIndex],
            this.labels[groupIndex],
            this.titles[row],
            this.subtitles[this.subtitleIndexes[row]],
            this.hints[this.hintIndexes[row]],
            this.notes[this.noteIndexes[row]],
            this.footers[row],
            this.weights[row],
            this.flags[row] != 0,
            extra >= 0 && extra < this.extras.length ? this.extras[extra] : "",
            row < this.toggles.length && this.toggles[row] != 0,
            tip >= 0 && tip < this.tips.length ? this.tips[tip] : "",
            optionalAt(this.primaryValues, row),
            optionalAt(this.secondaryValues, row)
        );
    }

    /**
     * Returns null both for an index past the end and for a negative stored value; with values {4,
     * -1}, index 0 gives 4, while indexes 1 and 2 give null.
     */
    public static Integer optionalAt(int[] values, int index) {
        if (index >= values.length) {
            return null;
        }
        int value = values[index];
        return value >= 0 ? Integer.valueOf(value) : null;
    }
}
