package unnamed;

/** The review step searching printings for query. */
public class QueryOverlay extends Overlay {
    public final String query;

    public QueryOverlay(String query) {
        this.query = query;
    }
}
