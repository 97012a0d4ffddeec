package unnamed;

import java.io.IOException;

/**
 * A Preferences file that cannot be read (DataStore's CorruptionException).
 */
public final class PreferencesException extends IOException {
    public PreferencesException(String message, Throwable cause) {
        super(message, cause);
    }
}
