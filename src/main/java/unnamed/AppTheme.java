package unnamed;

/**
 * The window insets of a host view (WindowInsetsHolder): lead the status bars', trail the
 * navigation bars', insets all system bars'.
 */
public final class AppTheme {
    public final InsetEdges lead;
    public final InsetEdges trail;
    public final InsetEdges insets;

    public AppTheme(InsetEdges lead, InsetEdges trail, InsetEdges insets) {
        this.lead = lead;
        this.trail = trail;
        this.insets = insets;
    }
}
