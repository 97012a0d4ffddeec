package unnamed;

/** The colours a screen draws with (argb as Compose packs them). */
public final class AppColors {
    public final long background;
    public final long surface;
    public final long text;
    public final long accent;

    public AppColors(long background, long surface, long text, long accent) {
        this.background = background;
        this.surface = surface;
        this.text = text;
        this.accent = accent;
    }
}
