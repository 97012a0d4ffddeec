// Stand-in for CameraX camera2-pipe's auto-exposure mode (CaptureRequest.CONTROL_AE_MODE) value (under the name its caller uses):
// the platform int value of the mode.
package unnamed;

public final class AeMode {
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }
}
