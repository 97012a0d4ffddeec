/*
 * Forwards component and window-focus callbacks to one tc0 owner: configuration changes go to
 * owner.f, focus changes are stored as a Boolean in owner.t.a, and both memory callbacks clear
 * owner.g.a and, while holding owner.h's lock, owner.h.a.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbacksDelegate implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final tc0 owner;

    public ComponentCallbacksDelegate(tc0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.f(configuration);
    }

    @Override
    public final void onLowMemory() {
        tc0 owner = this.owner;
        owner.g.a.clear();
        ky2 cache = owner.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        tc0 owner = this.owner;
        // The trim level is ignored, so every level does the same work as onLowMemory.
        owner.g.a.clear();
        ky2 cache = owner.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.t.a.setValue(Boolean.valueOf(hasFocus));
    }
}
