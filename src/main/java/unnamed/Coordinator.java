package unnamed;

/** The camera coordinator a use-case adapter is given (CameraX's CameraCoordinator); the stand-in runs single cameras. */
public class Coordinator {
}
