package unnamed;

/**
 * Adds no members to ba1.
 */
public interface ValueSupplier extends ba1 {
}
