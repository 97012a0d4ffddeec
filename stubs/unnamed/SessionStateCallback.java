// Stand-in for the extension capture-session state callback CameraX camera2-pipe passes in an
// extension session's settings (under the name its caller uses); the caller only holds and compares it.
package unnamed;

public interface SessionStateCallback {
}
