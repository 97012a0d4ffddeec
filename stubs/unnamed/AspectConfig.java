// Stand-in for a CameraX camera2-pipe output-stream setting (under the name its caller uses); the
// caller only holds it.
package unnamed;

public interface AspectConfig {
}
