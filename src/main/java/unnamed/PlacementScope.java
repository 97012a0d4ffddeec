package unnamed;

/** The receiver of a MeasureResult's placement block: places measured children. */
public class PlacementScope extends MeasureContext {
    public static final PlacementScope INSTANCE = new PlacementScope();

    public void place(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
