// Stand-in for CameraX camera2-pipe's request-failure view (under the name its caller uses): why a
// capture failed, whether an image was still captured, and the platform object behind it.
package unnamed;

public interface CaptureFailureInfo {
    /** The wrapped platform object when it is of the asked class, else null. */
    Object unwrap(Class clazz);

    boolean isImageCaptured();

    int getReason();
}
