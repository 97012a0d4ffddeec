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
        if (!spaceBetween || sizes.length <= 1) {
            new HorizontalArrangement(spaceBetween ? -1f : bias).arrange(env, totalSize, sizes, positions);
            return;
        }
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = Math.max(0, totalSize - used) / (float) (sizes.length - 1);
        float current = 0f;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = Math.round(current);
            current += sizes[i] + gap;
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
