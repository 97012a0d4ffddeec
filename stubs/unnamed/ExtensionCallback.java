// Stand-in for CameraX camera2-pipe's extension-session state callback (under the name its caller
// uses); the caller only holds and compares it.
package unnamed;

public interface ExtensionCallback {
}
