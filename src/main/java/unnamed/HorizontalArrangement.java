package unnamed;

/**
 * Children packed with no gap, the group placed in the space left by bias: -1 at the start (top in
 * a Column), 0 centered, 1 at the end (Arrangement.Start / Top / Center / End / Bottom).
 */
public final class HorizontalArrangement implements LineArrangement {
    public final float bias;

    public HorizontalArrangement(float bias) {
        this.bias = bias;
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
        int current = Math.round((1f + bias) * ((totalSize - used) / 2f));
        if (current < 0) {
            current = 0;
        }
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = current;
            current += sizes[i];
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalArrangement && ((HorizontalArrangement) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
