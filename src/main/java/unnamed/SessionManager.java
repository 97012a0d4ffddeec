package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The extraction sessions' states by session id; read and changed only through runLocked. */
public final class SessionManager {
    /** Session state: still extracting. */
    public static final int ACTIVE = 1;
    /** Session state: failed. */
    public static final int FAILED = 2;
    public final Map<Integer, Integer> states = new HashMap<>();
    private final Object lock = new Object();

    public Object runLocked(Callable<?> action) {
        synchronized (lock) {
            try {
                return action.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ExtractionException("Error while running locked action", e, -1);
            }
        }
    }

    public void markFailed(int sessionId) {
        synchronized (lock) {
            states.put(sessionId, FAILED);
        }
    }

    /** Called under the lock: takes the session of the bundle in as active; false if it had failed or has no id. */
    public boolean acceptBundle(Bundle bundle) {
        int sessionId = bundle.getInt("session_id", -1);
        if (sessionId < 0) {
            return false;
        }
        Integer state = states.get(sessionId);
        if (state != null && state == FAILED) {
            return false;
        }
        states.put(sessionId, ACTIVE);
        return true;
    }
}
