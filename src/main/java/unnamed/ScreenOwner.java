package unnamed;

/** The screen that starts a scan session, as the host the camera is bound to. */
public interface ScreenOwner extends LifecycleHost {
}
