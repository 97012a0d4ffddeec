package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/** The view that hosts a composition (Compose's AndroidComposeView) under the name its internals use. */
public class Host2 extends ComposeHostView {
    public Host2(Context context) {
        super(context);
    }

    /** Hands a key event to the host's view dispatch; the answer is whether it was consumed. */
    public static Object dispatchKey(Host2 host, KeyEvent event) {
        return host.dispatchKeyEvent(event);
    }
}
