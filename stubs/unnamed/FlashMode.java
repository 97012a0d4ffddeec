// Stand-in for CameraX camera2-pipe's flash mode (CaptureRequest.FLASH_MODE) value (under the name its caller uses):
// the platform int value of the mode.
package unnamed;

public final class FlashMode {
    public final int value;

    public FlashMode(int value) {
        this.value = value;
    }
}
