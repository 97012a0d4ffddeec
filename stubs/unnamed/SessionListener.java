// Stand-in for CameraX camera2-pipe's capture-session state callback (under the name its caller
// uses): passed to a session creator; no member of it is called.
package unnamed;

public interface SessionListener {
}
