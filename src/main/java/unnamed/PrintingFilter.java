package unnamed;

/** The filter chips above "all printings": every printing, English ones only, or those printed in foil. */
public enum PrintingFilter {
    ALL("all"),
    ENGLISH("en"),
    FOIL("foil");

    public static final my0 entries = new my0(values());

    public final String label;

    PrintingFilter(String label) {
        this.label = label;
    }
}
