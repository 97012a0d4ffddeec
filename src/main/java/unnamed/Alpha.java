/*
 * Draws wrapped content into a layer at a fixed opacity, as a modifier element compared by its
 * alpha value.
 */
package unnamed;

/** Modifier.alpha: draws what it wraps at the given opacity. */
public final class Alpha implements x72, DrawNode {
    public final float alpha;

    private Alpha(float alpha) {
        this.alpha = alpha;
    }

    public static ModifierChain alpha(UiModifier modifier, float alpha) {
        return modifier.then(new Alpha(alpha));
    }

    @Override
    public void draw(DrawEnv scope) {
        // Alpha is clamped to 0..1 and scaled to 0-255, so 0.5 gives round(127.5) = 128, and 1.7
        // gives 255.
        int save = scope.canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        scope.drawContent();
        scope.canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Alpha && ((Alpha) o).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha);
    }
}
