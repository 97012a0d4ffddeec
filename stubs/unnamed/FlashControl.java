// Stand-in for CameraX's ImageCapture.ScreenFlash (under the name its caller uses): the screen flash
// a still capture turns off again with clear().
package unnamed;

public interface FlashControl {
    void clear();
}
