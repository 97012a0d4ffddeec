package unnamed;

import android.util.Size;

/**
 * The size preference of a size selector (ResolutionStrategy): a bound size and what to do when
 * the camera lacks it. Fallback rules: 0 none, 1 closest higher then lower, 2 closest higher,
 * 3 closest lower then higher, 4 closest lower.
 */
public final class SizeStrategy {
    public final int fallbackRule;
    public final Size boundSize;

    public SizeStrategy(int fallbackRule, Size boundSize) {
        this.fallbackRule = fallbackRule;
        this.boundSize = boundSize;
    }
}
