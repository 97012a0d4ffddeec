package unnamed;

/** A running text input session; dispose stops it if it is still the service's current one. */
public final class InputSession {
    public final InputService service;
    public final PlatformTextInput platform;

    public InputSession(InputService service, PlatformTextInput platform) {
        this.service = service;
        this.platform = platform;
    }

    public boolean isOpen() {
        return service.currentSession.get() == this;
    }

    public void dispose() {
        if (service.currentSession.compareAndSet(this, null)) {
            platform.stopInput();
        }
    }
}
