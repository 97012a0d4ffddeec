package unnamed;

/**
 * Gives a position when asked (Compose's OffsetProvider): a packed offset, x in the high 32 bits
 * and y in the low ones.
 */
public interface PositionKeyed {
    long position();
}
