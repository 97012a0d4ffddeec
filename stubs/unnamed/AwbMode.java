// Stand-in for CameraX camera2-pipe's auto-white-balance mode (CaptureRequest.CONTROL_AWB_MODE) value (under the name its caller uses):
// the platform int value of the mode.
package unnamed;

public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }
}
