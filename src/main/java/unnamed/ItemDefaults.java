package unnamed;

public abstract class ItemDefaults {
    public static final PaddingSpec contentPadding;
    public static final float tallHeight;
    public static final float shortHeight;

    static {
        new PaddingSpec(ListItemTokens.startPadding, 8.0f, ListItemTokens.endPadding, 8.0f);
        if (!(ListItemTokens.endPadding >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        contentPadding = new PaddingSpec(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        tallHeight = 58.0f;
        shortHeight = 40.0f;
    }
}
