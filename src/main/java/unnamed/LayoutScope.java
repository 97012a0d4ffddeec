/*
 * Exposes a density, a viewport size as a long and a layout direction.
 */
package unnamed;

public interface LayoutScope {
    Density3 getDensity();

    long getViewportSize();

    Continuation4 getLayoutDirection();
}
