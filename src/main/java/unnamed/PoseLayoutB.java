/*
 * PoseLayout subclass that PoseDetector builds for outputs shaped [1, N, 18], passing N.
 */
package unnamed;

public final class PoseLayoutB extends PoseLayout {
    public PoseLayoutB(final int n) {
        super(n);
    }
}
