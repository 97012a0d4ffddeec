package unnamed;

/** Thrown after a call that never returns has returned after all (Kotlin's Nothing value). */
public final class MissingProviderException extends RuntimeException {
    public MissingProviderException() {
        super("A default provider that cannot return has returned");
    }
}
