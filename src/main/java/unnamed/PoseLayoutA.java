/*
 * Adds nothing to PoseLayout; the constructor passes count straight up.
 */
package unnamed;

public final class PoseLayoutA extends PoseLayout {
    public PoseLayoutA(int count) {
        super(count);
    }
}
