package unnamed;

/** The choices on the export screen; see FloatingDrawingWidget, which holds them. */
public final class ExportOptions extends FloatingDrawingWidget {
    public ExportOptions(Callback finish, Boolean includeUnresolved) {
        super(finish, includeUnresolved);
    }
}
