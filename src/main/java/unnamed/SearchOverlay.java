package unnamed;

/** The review step showing the catalogue printings of the current card's name. */
public final class SearchOverlay extends Overlay {
    public static final SearchOverlay INSTANCE = new SearchOverlay();

    private SearchOverlay() {
    }
}
