package unnamed;

import java.util.Map;

/** Typed reads of the columns CardRecognizer collects from catalogue.json; a missing column is empty. */
public final class ColumnMaps {
    private ColumnMaps() {
    }

    /** A number column (one value a printing, or indices into a dict). */
    public static int[] intColumn(Map columns, String key) {
        Object value = columns.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    /** A dict of shared strings (names, set codes, artists...). */
    public static String[] stringColumn(Map dict, String key) {
        Object value = dict.get(key);
        return value instanceof String[] ? (String[]) value : new String[0];
    }

    /** A text column with one string a printing (collector numbers, Scryfall ids). */
    public static String[] textColumn(Map columns, String key) {
        return stringColumn(columns, key);
    }
}
