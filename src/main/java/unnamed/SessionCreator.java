/*
 * Opens a session from a setup and reports its events to the listener.
 */
package unnamed;

public interface SessionCreator {
    OpenedSession createSession(SessionSetup config, SessionListener callback);
}
