package unnamed;

/** How a control surface over the camera is painted (Surfaces.surface): FULL is the opaque panel with its border. */
public enum SurfaceStyle {
    FULL
}
