package unnamed;

/** Told when a session database call fails: the call's key and the failure's message. */
public interface ErrorCallback {
    void invoke(String key, String message);
}
