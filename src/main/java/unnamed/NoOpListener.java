package unnamed;

/**
 * Ignores every call. currentToken is always null, and both setters return a future already done (null) without
 * doing anything.
 */
public final class NoOpListener implements ControlListener {
    @Override
    public final void configure(Config config) {
    }

    @Override
    public final Token currentToken() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setLevel(int i) {
    }

    @Override
    public final void setToken(Token token) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final Future2 setEnabled(boolean z) {
        return ProviderFuture.immediate(null);
    }

    @Override
    public final Future2 setStrength(float f) {
        return ProviderFuture.immediate(null);
    }
}
