// Stand-in for CameraX camera2-pipe's auto-focus mode (CaptureRequest.CONTROL_AF_MODE) value (under the name its caller uses):
// the platform int value of the mode.
package unnamed;

public final class AfMode {
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }
}
