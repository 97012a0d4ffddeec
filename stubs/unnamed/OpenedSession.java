// Stand-in for CameraX camera2-pipe's created capture session (under the name its caller uses):
// what a session creator hands back; no member of it is called.
package unnamed;

public interface OpenedSession {
}
