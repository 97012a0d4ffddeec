/*
 * One-method interface: resolve turns a density and a placeable into a result.
 */
package unnamed;

public interface Resolver extends EventSource {
    Object resolve(Density3 density, Object placeable);
}
