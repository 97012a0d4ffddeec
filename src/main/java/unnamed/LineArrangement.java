package unnamed;

/** How a Row or Column spreads its children along its main axis. */
public interface LineArrangement {
    /** The gap counted between children when measuring, in px. */
    int spacingPx(MeasureEnv env);

    /** Fills positions for children of the given sizes in totalSize px. */
    void arrange(MeasureEnv env, int totalSize, int[] sizes, int[] positions);
}
