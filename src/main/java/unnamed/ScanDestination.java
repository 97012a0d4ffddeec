package unnamed;

/** The screens the scan screen leads to; its onAction callback is handed one of these. */
public enum ScanDestination {
    FINDS,
    SEARCH,
    SETTINGS,
    DIAGNOSTICS,
    EXPORT
}
