/*
 * Holds a camera session reference, which release drops by setting it to null.
 */
package unnamed;

public final class CameraSessionHolder implements Releasable {
    public CameraSession session;

    @Override // unnamed.Releasable
    public final void release() {
        this.session = null;
    }
}
