package unnamed;

/**
 * A Column's arrangement (Arrangement.Vertical) as the export screen types it: children packed
 * with no gap at the top (bias -1), centered (0) or at the bottom (1), or spread with the space
 * left over shared between them and none at the ends (SpaceBetween).
 */
public final class VerticalSpacing implements ph {
    public final float bias;

    public final boolean spaceBetween;

    public VerticalSpacing(float bias, boolean spaceBetween) {
        this.bias = bias;
        this.spaceBetween = spaceBetween;
    }

    @Override
    public int spacingPx(MeasureEnv env) {
        return 0;
    }

    @Override
    public void arrange(MeasureEnv env, int totalSize, int[] sizes, int[] positions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int left = Math.max(0, totalSize - used);
        if (spaceBetween && sizes.length > 1) {
            float gap = left / (float) (sizes.length - 1);
            float current = 0f;
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
            return;
        }
        int current = spaceBetween ? 0 : Math.round((1f + bias) * (left / 2f));
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = current;
            current += sizes[i];
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalSpacing && ((VerticalSpacing) o).bias == bias && ((VerticalSpacing) o).spaceBetween == spaceBetween;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias) * 2 + (spaceBetween ? 1 : 0);
    }
}
