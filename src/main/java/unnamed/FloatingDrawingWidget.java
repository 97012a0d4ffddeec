package unnamed;

/**
 * The export options as the export job reads them (ExportOptions under its other name): the
 * finish given to unmarked cards that exist in foil, and whether unresolved scans go out.
 */
public class FloatingDrawingWidget {
    public final Callback finish;

    public final boolean includeUnresolved;

    public FloatingDrawingWidget(Callback finish, boolean includeUnresolved) {
        this.finish = finish;
        this.includeUnresolved = includeUnresolved;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatingDrawingWidget)) {
            return false;
        }
        FloatingDrawingWidget options = (FloatingDrawingWidget) other;
        return finish == options.finish && includeUnresolved == options.includeUnresolved;
    }

    @Override
    public int hashCode() {
        return finish.hashCode() * 31 + (includeUnresolved ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExportOptions(finish=" + finish + ", includeUnresolved=" + includeUnresolved + ")";
    }
}
