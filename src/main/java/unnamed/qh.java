package unnamed;

/**
 * A horizontal arrangement under its minified name (Arrangement.Horizontal): a is the spacing in
 * dp, b places children of the given sizes in totalSize px.
 */
public interface qh extends Arrangement {
    default float a() {
        return getIntrinsicSpacing();
    }

    default void b(Density3 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        placeHorizontally(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
