package unnamed;

/** The availability callback a camera owner registers on its manager. */
public class CameraCallback extends CameraAvailability {
}
