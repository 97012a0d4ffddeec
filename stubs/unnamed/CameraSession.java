// Stand-in for CameraX camera2-pipe's capture-session wrapper (under the name its callers use):
// callers hold and compare it and call no member of it.
package unnamed;

public interface CameraSession {
}
