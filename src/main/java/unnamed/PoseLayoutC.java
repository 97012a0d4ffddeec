/*
 * Adds nothing to PoseLayout; its constructor just forwards the count.
 */
package unnamed;

public final class PoseLayoutC extends PoseLayout {
    public PoseLayoutC(int count) {
        super(count);
    }
}
