package unnamed;

/** Holds the current item detail session (null before one starts). */
public final class SessionHolder {
    public Session session;
}
