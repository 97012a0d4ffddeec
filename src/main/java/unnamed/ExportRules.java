package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which finds an export writes and how: unresolved scans only when the options include them;
 * unmarked copies of printings that exist in foil take the options' finish, other unmarked copies
 * go out as non-foil; every format but CSV and JSON merges copies of one printing and finish into
 * one row with a count. The rows of each format are laid out here and joined as CSV (fields
 * quoted where they hold a comma, a quote or a line break), one row a line.
 */
public final class ExportRules {
    static final String MANABOX_HEADER = "Name,Set code,Set name,Collector number,Foil,Rarity,Quantity,ManaBox ID,Scryfall ID,"
            + "Purchase price,Misprint,Altered,Condition,Language,Purchase price currency";

    static final String MOXFIELD_HEADER = "Count,Name,Edition,Condition,Language,Foil,Collector Number";

    static final String DECKBOX_HEADER = "Count,Name,Edition,Card Number,Condition,Language,Foil";

    static final String ARCHIDEKT_HEADER = "Quantity,Name,Finish,Condition,Language,Edition Code,Collector Number,Scryfall ID";

    static final String TCGPLAYER_HEADER = "Quantity,Name,Set,Set Code,Card Number,Printing,Condition,Language";

    static final String CSV_HEADER = "Name,Set code,Set name,Collector number,Rarity,Finish,Finish marked,Status,Price EUR,Scanned at,Scryfall ID";

    private ExportRules() {
    }

    /** The export rows of the finds (ItemViewModel), in list order. */
    public static ArrayList rowsOf(List finds) {
        ArrayList rows = new ArrayList(finds.size());
        for (Object find : finds) {
            rows.add(((ItemViewModel) find).toRow());
        }
        return rows;
    }

    /** The text of the finds exported in the format (the controller's buildExport). */
    public static String export(List finds, CsvFormat format, FloatingDrawingWidget options) {
        return build((ExportFormat) format, rowsOf(finds), options);
    }

    /** The file name an export in this format is offered under, e.g. "jalrovex-manabox.csv". */
    public static String defaultFileName(CsvFormat format) {
        ExportFormat exportFormat = (ExportFormat) format;
        return "jalrovex-" + exportFormat.key + "." + exportFormat.extension;
    }

    /** The rows that go out under these options, in the given order. */
    public static ArrayList printable(List rows, FloatingDrawingWidget options) {
        ArrayList printable = new ArrayList();
        for (Object value : rows) {
            ExportRow row = (ExportRow) value;
            if (row.status != PrintingStatus.UNRESOLVED || options.includeUnresolved) {
                printable.add(row);
            }
        }
        return printable;
    }

    /** Whether the copy goes out as foil: its mark, else the options' finish where the printing exists in foil. */
    public static boolean isFoil(ExportRow row, FloatingDrawingWidget options) {
        if (row.foil != null) {
            return row.foil;
        }
        Printing printing = row.printing;
        if (!printing.foil || printing.priceEur == null) {
            return false;
        }
        switch (options.finish) {
            case FOIL:
                return true;
            case NONFOIL:
                return false;
            default:
                return PriceResolver.resolve(printing, FinishMode.AUTO).estimated;
        }
    }

    /**
     * The printable rows merged by printing (set code, collector number, face) and finish, in the
     * order each first appears, with the number of copies.
     */
    public static ArrayList merged(List rows, FloatingDrawingWidget options) {
        LinkedHashMap groups = new LinkedHashMap();
        for (Object value : printable(rows, options)) {
            ExportRow row = (ExportRow) value;
            boolean foil = isFoil(row, options);
            String key = row.printing.cacheKey() + "|" + foil;
            TrackItem item = (TrackItem) groups.get(key);
            groups.put(key, new TrackItem(row.printing, foil, item == null ? 1 : item.quantity + 1));
        }
        return new ArrayList(groups.values());
    }

    /** The whole file in the format, one row a line, each line ending in "\n". */
    public static String build(ExportFormat format, List rows, FloatingDrawingWidget options) {
        StringBuilder text = new StringBuilder();
        switch (format) {
            case TEXT:
                for (Object item : merged(rows, options)) {
                    line(text, (String) new SwitchFunction((byte) 27).invoke(item));
                }
                return text.toString();
            case JSON:
                return json(printable(rows, options), options);
            case CSV:
                line(text, CSV_HEADER);
                for (Object row : printable(rows, options)) {
                    line(text, csvLine(csvFields((ExportRow) row, options)));
                }
                return text.toString();
            default:
                line(text, header(format));
                for (Object item : merged(rows, options)) {
                    line(text, csvLine(mergedFields(format, (TrackItem) item)));
                }
                return text.toString();
        }
    }

    private static String header(ExportFormat format) {
        switch (format) {
            case MANABOX:
                return MANABOX_HEADER;
            case MOXFIELD:
                return MOXFIELD_HEADER;
            case DECKBOX:
                return DECKBOX_HEADER;
            case ARCHIDEKT:
                return ARCHIDEKT_HEADER;
            default:
                return TCGPLAYER_HEADER;
        }
    }

    private static List mergedFields(ExportFormat format, TrackItem item) {
        Printing printing = item.printing;
        String quantity = String.valueOf(item.quantity);
        switch (format) {
            case MANABOX:
                return (List) new OpcodeDispatcher((byte) 4).invoke(item);
            case MOXFIELD:
                return (List) new OpcodeDispatcher((byte) 5).invoke(item);
            case DECKBOX:
                return ListUtils.listOf(quantity, printing.name, printing.setName, printing.collectorNumber, "Near Mint", "English",
                        item.foil ? "foil" : "");
            case ARCHIDEKT:
                return ListUtils.listOf(quantity, printing.name, item.foil ? "Foil" : "Normal", "NM", "EN",
                        printing.setCode.toLowerCase(Locale.ROOT), printing.collectorNumber, printing.scryfallId);
            default:
                return ListUtils.listOf(quantity, printing.name, printing.setName, printing.setCode.toUpperCase(Locale.ROOT),
                        printing.collectorNumber, item.foil ? "Foil" : "Normal", "Near Mint", "English");
        }
    }

    private static List csvFields(ExportRow row, FloatingDrawingWidget options) {
        Printing printing = row.printing;
        boolean foil = isFoil(row, options);
        Integer cents = PriceResolver.resolve(printing, foil ? FinishMode.FOIL : FinishMode.NONFOIL).cents;
        return ListUtils.listOf(printing.name, printing.setCode.toUpperCase(Locale.ROOT), printing.setName, printing.collectorNumber,
                printing.rarity.toLowerCase(Locale.ROOT), foil ? "foil" : "non-foil", row.foil != null ? "yes" : "no",
                status(row.status), cents == null ? "" : euros(cents), row.scannedAt.toString(), printing.scryfallId);
    }

    private static String json(List printable, FloatingDrawingWidget options) {
        JSONArray array = new JSONArray();
        try {
            for (Object value : printable) {
                ExportRow row = (ExportRow) value;
                Printing printing = row.printing;
                boolean foil = isFoil(row, options);
                Integer cents = PriceResolver.resolve(printing, foil ? FinishMode.FOIL : FinishMode.NONFOIL).cents;
                JSONObject object = new JSONObject();
                object.put("name", printing.name);
                object.put("set", printing.setCode.toLowerCase(Locale.ROOT));
                object.put("set_name", printing.setName);
                object.put("collector_number", printing.collectorNumber);
                object.put("rarity", printing.rarity.toLowerCase(Locale.ROOT));
                object.put("foil", foil);
                object.put("finish_marked", row.foil != null);
                object.put("status", status(row.status));
                object.put("price_eur_cents", cents == null ? JSONObject.NULL : cents);
                object.put("scanned_at", row.scannedAt.toString());
                object.put("scryfall_id", printing.scryfallId);
                array.put(object);
            }
            return array.toString(2) + "\n";
        } catch (JSONException e) {
            throw new IllegalStateException("could not build the JSON export", e);
        }
    }

    private static String status(PrintingStatus status) {
        return status.name().toLowerCase(Locale.ROOT);
    }

    private static String euros(int cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static String csvLine(List fields) {
        return (String) new SwitchFunction((byte) 24).invoke(fields);
    }

    private static void line(StringBuilder text, String line) {
        text.append(line).append('\n');
    }
}
