package unnamed;

/** A camera info whose state can be observed (every CameraDetails here can). */
public abstract class StateObservableInfo extends CameraDetails {
}
