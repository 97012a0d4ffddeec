// Stand-in for CameraX camera2-pipe's capture-sequence processor (under the name its caller uses):
// the caller holds and compares it and calls no member of it.
package unnamed;

public interface SequenceProcessor {
}
