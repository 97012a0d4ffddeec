// Stand-in for CameraX camera2-pipe's postview output configuration (under the name its caller
// uses); the caller only holds, compares and hashes it.
package unnamed;

public interface PostviewOutput {
}
