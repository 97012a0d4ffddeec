/*
 * Registers one back-invoked callback with a dispatcher when enabled and unregisters it when
 * disabled. The registered flag makes repeated setEnabled calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackHandler {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;

    public BackCallbackRegistration(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        dispatcher = onBackInvokedDispatcher;
        priority = i;
        // Only API level exactly 33 gets Api33Callback; every other level gets DefaultCallback.
        callback = Build.VERSION.SDK_INT == 33 ? new Api33Callback(this, (byte) 1) : new DefaultCallback(this);
    }

    @Override
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = callback;
        if (z && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, onBackInvokedCallback);
            registered = true;
        } else if (!z && registered) {
            dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            registered = false;
        }
    }
}
