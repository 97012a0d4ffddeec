package unnamed;

/**
 * One card-back template patch on the 40x56 luma grid: sample columns and rows (grid
 * coordinates) and the zero-mean weights the grid samples are correlated with.
 */
public class BackPatch {
    public final double[] columns;
    public final double[] rows;
    public final double[] weights;

    public BackPatch(double[] columns, double[] rows, double[] weights) {
        this.columns = columns;
        this.rows = rows;
        this.weights = weights;
    }
}
