package unnamed;

/**
 * Adds no behaviour; it only hands the block to r4.
 */
public final class Function2Lambda extends r4 {
    public Function2Lambda(fa1 block) {
        super(block);
    }
}
