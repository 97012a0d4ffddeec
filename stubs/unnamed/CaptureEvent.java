// Stand-in for CameraX camera2-pipe's per-request capture data (under the name its caller uses):
// handed to capture callbacks, which call no member of it.
package unnamed;

public interface CaptureEvent {
}
