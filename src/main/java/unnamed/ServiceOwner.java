package unnamed;

/** Owns a service's session registry. */
public final class ServiceOwner {
    public final SessionRegistry registry = new SessionRegistry();
}
