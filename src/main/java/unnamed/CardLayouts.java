package unnamed;

/**
 * Where a card's printed regions sit, by frame: the collector number is in the bottom-left strip
 * on the modern frames (2003, 2015, future sight and full art), and centred under the text box
 * on the old 1993/1997 frames (which print it, if at all, in the bottom line).
 */
public final class CardLayouts {
    public static final CardLayouts MODERN = new CardLayouts(new ItemBounds(0.04, 0.905, 0.30, 0.955));
    public static final CardLayouts OLD = new CardLayouts(new ItemBounds(0.33, 0.925, 0.67, 0.97));

    /** The collector line's region. */
    public final ItemBounds collectorNumber;

    public CardLayouts(ItemBounds collectorNumber) {
        this.collectorNumber = collectorNumber;
    }

    /** The layout of a printing's frame ("1993", "1997", "2003", "2015", "future"); fullArt cards print the modern collector line. */
    public static CardLayouts layoutFor(String frame, boolean fullArt) {
        if (!fullArt && ("1993".equals(frame) || "1997".equals(frame))) {
            return OLD;
        }
        return MODERN;
    }
}
