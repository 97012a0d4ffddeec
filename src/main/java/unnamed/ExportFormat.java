package unnamed;

/**
 * The file formats the scans can be exported in, in the order the export screen lists them. The
 * order also picks the MIME type: the text list (ordinal 5) is text/plain, JSON (7)
 * application/json, every other one text/csv. Only CSV and JSON keep one row per scan; the others
 * merge copies of the same printing and finish into one row with a count.
 */
public enum ExportFormat implements CsvFormat {
    MANABOX("manabox", "ManaBox", "CSV for ManaBox's collection import: set, collector number, finish and Scryfall id of each printing.", "csv"),
    MOXFIELD("moxfield", "Moxfield", "CSV for Moxfield's collection import: count, name, edition, collector number and foil.", "csv"),
    DECKBOX("deckbox", "Deckbox", "CSV for Deckbox's inventory import: count, name, edition, card number and foil.", "csv"),
    ARCHIDEKT("archidekt", "Archidekt", "CSV for Archidekt's collection upload: quantity, finish, edition code, number and Scryfall id.", "csv"),
    TCGPLAYER("tcgplayer", "TCGplayer", "CSV in TCGplayer's collection layout: quantity, name, set, card number and printing.", "csv"),
    TEXT("text", "Text list", "One line a card, like \"2 Name (SET) 123\", with *F* after a foil. Pastes into most deck sites.", "txt"),
    CSV("csv", "Spreadsheet CSV", "Every scan on its own row, with its finish, how its printing was named, its price and when it was scanned.", "csv"),
    JSON("json", "JSON", "Every scan as its own object, with the same fields as the spreadsheet, for scripts.", "json");

    /** Every format, in declaration order. */
    public static final EntryList ENTRIES = new EntryList(values());

    /** Saved in the preferences to remember the choice; never changes for a format. */
    public final String key;

    public final String label;

    public final String description;

    /** Sent with the "export" analytics event. */
    public final String id;

    /** Names the format in the log. */
    public final String displayName;

    /** File name extension, without the dot. */
    public final String extension;

    ExportFormat(String key, String label, String description, String extension) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.id = key;
        this.displayName = label;
        this.extension = extension;
    }

    /** The MIME type of a file in this format (the same rule the export screen applies). */
    public final String mimeType() {
        int ordinal = ordinal();
        return ordinal != 5 ? ordinal != 7 ? "text/csv" : "application/json" : "text/plain";
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final int getOrdinal() {
        return ordinal();
    }
}
