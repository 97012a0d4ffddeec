package unnamed;

/** A vertical arrangement (Arrangement.Vertical): places children top to bottom in totalSize px. */
public interface Arrangement2 {
    float getIntrinsicSpacing();

    void placeLtr(Density3 density, int totalSize, int[] sizes, int[] outPositions);
}
