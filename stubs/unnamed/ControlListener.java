// Stand-in for the CameraX camera control interface NoOpListener implements (under the name its
// caller uses), with the members NoOpListener overrides.
package unnamed;

/**
 * A camera control as NoOpListener stands in for it: settings pushed in (configure, token, level),
 * two switches answered with a future (enabled, strength), and release/stop.
 */
public interface ControlListener {
    void configure(Config config);

    Token currentToken();

    void release();

    void setLevel(int level);

    void setToken(Token token);

    void stop();

    Future2 setEnabled(boolean enabled);

    Future2 setStrength(float strength);
}
