package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Starts text input on the platform and keeps the session that is current (Compose's TextInputService). */
public final class InputService {
    public final PlatformTextInput platformService;
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public InputService(PlatformTextInput platformService) {
        this.platformService = platformService;
    }
}
