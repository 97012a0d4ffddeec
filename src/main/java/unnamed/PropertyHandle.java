package unnamed;

/**
 * A reference to a Kotlin property: its owner, name and JVM signature.
 */
public interface PropertyHandle {
    String getName();

    String getSignature();
}
