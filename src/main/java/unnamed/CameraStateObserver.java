package unnamed;

/** Hears a camera's state changes (CameraStatus values). */
public interface CameraStateObserver {
    void onChanged(Object state);
}
