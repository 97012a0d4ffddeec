/*
 * Holds padding and height constants for list items. They are computed once when the class
 * initializes, with non-negative checks on the paddings.
 */
package unnamed;

public abstract class ItemDefaults {
    public static final ek2 contentPadding;
    public static final float tallHeight;
    public static final float shortHeight;

    static {
        new ek2(ListItemTokens.startPadding, 8.0f, ListItemTokens.endPadding, 8.0f);
        // A negative ListItemTokens.endPadding is reported through Checks.illegalArgument during
        // class initialization.
        if (!(ListItemTokens.endPadding >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        contentPadding = new ek2(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        tallHeight = 58.0f;
        shortHeight = 40.0f;
    }
}
