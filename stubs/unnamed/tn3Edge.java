// Stand-in for CameraX's processing surface edge (under the name its caller uses): the caller holds
// and compares it and calls no member of it.
package unnamed;

public interface tn3Edge {
}
