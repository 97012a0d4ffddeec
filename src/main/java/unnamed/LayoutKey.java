package unnamed;

/** Something a placement block can place (a Placeable): MeasureContext's helpers take it. */
public interface LayoutKey {
}
