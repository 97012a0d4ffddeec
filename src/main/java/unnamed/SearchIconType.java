package unnamed;

/** The line icons under the name the search field reads them by (see HazeIconType). */
public final class SearchIconType {
    public static final HazeIconType SEARCH = HazeIconType.SEARCH;

    private SearchIconType() {
    }
}
