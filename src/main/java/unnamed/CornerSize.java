package unnamed;

/** The size of a shape's corner (Compose's CornerSize): its radius in px for a shape of the given packed size. */
public interface CornerSize {
    float toPx(long shapeSize, Density3 density);
}
