package unnamed;

/**
 * A horizontal arrangement (Arrangement.Horizontal): places children of the given sizes in
 * totalSize px for a layout direction. A Row or Column of the stand-in runtime runs it left to
 * right through LineArrangement.
 */
public interface Arrangement extends LineArrangement {
    /** The gap counted between children when measuring, in dp. */
    float getIntrinsicSpacing();

    void placeHorizontally(Density3 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    @Override
    default int spacingPx(MeasureEnv env) {
        return env.roundToPx(getIntrinsicSpacing());
    }

    @Override
    default void arrange(MeasureEnv env, int totalSize, int[] sizes, int[] positions) {
        placeHorizontally(densityOf(env), totalSize, sizes, LayoutDirection.Ltr, positions);
    }

    /** The measure scope's density and font scale as a Density. */
    static Density3 densityOf(MeasureEnv env) {
        return new Density3() {
            @Override
            public float getDensity() {
                return env.getDensity();
            }

            @Override
            public float getFontScale() {
                return env.getFontScale();
            }
        };
    }
}
