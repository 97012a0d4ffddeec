package unnamed;

/** The surface-size dependencies a use-case adapter is given (CameraX's CameraDeviceSurfaceManager). */
public class Dependencies {
}
