package unnamed;

import android.content.Intent;

/** Takes an intent delivered on the launcher's thread. */
public interface IntentReceiver {
    void deliver(Intent intent);
}
