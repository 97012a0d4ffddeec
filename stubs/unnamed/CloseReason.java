// Stand-in for CameraX camera2-pipe's ClosedReason (under the name its caller uses): why a camera
// was closed. ClosingInfo keeps and prints it and reads no member of it.
package unnamed;

/** Why a camera was closed (camera-pipe's ClosedReason); ClosingInfo keeps and prints it and reads no member of it. */
public interface CloseReason {
}
