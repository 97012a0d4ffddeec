package unnamed;

/**
 * An export format as the export job sees it: the id sent with analytics, the name written to the
 * log, and its place in the list of formats (which picks the MIME type). ExportFormat implements it.
 */
public interface CsvFormat {
    String getId();

    String getDisplayName();

    int getOrdinal();
}
