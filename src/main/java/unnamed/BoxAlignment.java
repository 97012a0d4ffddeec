/*
 * Maps a bias in -1..1 to a pixel offset inside the free space on each axis.
 */
package unnamed;

/** Alignment in two dimensions by horizontal and vertical bias (-1 start/top .. 1 end/bottom). */
public class BoxAlignment extends Alignment3 {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int alignX(int width, int space) {
        // Offset = (space - width) / 2 × (1 + bias), so -1 gives 0 and 1 gives the full gap; for
        // example, space 100, width 40 and bias 0.5 give 30 × 1.5 = 45.
        return Math.round((space - width) / 2f * (1f + horizontalBias));
    }

    public int alignY(int height, int space) {
        return Math.round((space - height) / 2f * (1f + verticalBias));
    }
}
