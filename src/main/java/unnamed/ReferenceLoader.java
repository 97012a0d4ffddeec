package unnamed;

/**
 * Set-symbol sampling: the shifts (dx, dy in card pixels) at which the symbol box is cropped, so
 * a slightly misplaced crop still meets its reference, and the clamped read of a 20x16 grid.
 */
public final class ReferenceLoader {
    /** ValuePair(dx, dy) shifts: centred, then 4 px each way. */
    public static final SampleList samples = new SampleList();

    static {
        int[][] shifts = {{0, 0}, {-4, 0}, {4, 0}, {0, -4}, {0, 4}};
        for (int[] shift : shifts) {
            samples.add(new ValuePair(Integer.valueOf(shift[0]), Integer.valueOf(shift[1])));
        }
    }

    private ReferenceLoader() {
    }

    /** The value at column x, row y of a 20x16 grid, positions past an edge reading the edge. */
    public static double sampleAt(int x, int y, float[] grid) {
        int cx = Math.max(0, Math.min(19, x));
        int cy = Math.max(0, Math.min(15, y));
        return grid[cy * 20 + cx];
    }
}
