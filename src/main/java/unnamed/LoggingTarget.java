/*
 * Holds a kind, a target and an optional suffix; a flags int decides whether the suffix is kept
 * and whether the entry is enabled.
 */
package unnamed;

public final class LoggingTarget {
    public final String kind;
    public final String target;
    public final String suffix;
    public final boolean isEnabled;

    public LoggingTarget(int stringKey, String fontFamily, String fontWeight, String fontStyle) {
        // Flag 4 drops fontStyle, leaving suffix null. Flag 8 makes isEnabled false, so 12 does
        // both.
        if ((stringKey & 4) != 0) {
            fontStyle = null;
        }
        boolean z = (stringKey & 8) != 0;
        fontWeight.getClass();
        this.kind = fontFamily;
        this.target = fontWeight;
        this.suffix = fontStyle;
        this.isEnabled = true ^ z;
    }
}
