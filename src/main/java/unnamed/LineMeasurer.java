package unnamed;

/** Measures a flow layout's lines along its main axis. */
public final class LineMeasurer {
    public final Direction orientation;

    public LineMeasurer(Direction orientation) {
        this.orientation = orientation;
    }
}
