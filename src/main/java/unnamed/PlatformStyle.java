package unnamed;

/** The Android-only part of a text style (PlatformTextStyle). */
public final class PlatformStyle {
    /** Android's extra font padding above and below lines; off as in Compose's current default. */
    public final boolean includeFontPadding;

    public PlatformStyle() {
        this.includeFontPadding = false;
    }
}
