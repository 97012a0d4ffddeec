// Stand-in for CameraX camera2-pipe's stream format value (under the name its caller uses); the
// caller only holds it.
package unnamed;

public interface StreamFormat {
}
