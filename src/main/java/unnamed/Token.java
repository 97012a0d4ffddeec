package unnamed;

/** The implementation options a camera stream spec carries (CameraX's Config), as the stream spec builder holds them. */
public class Token extends OptionBundle {
}
