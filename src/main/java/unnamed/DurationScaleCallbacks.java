/*
 * Scales an fv2 value by a factor read once from panZoom's settings map under key sj1.d,
 * defaulting to 1.0. register passes the scaled base to the fv2 and starts listening for activity
 * lifecycle events. The next onActivityStarted calls unregister, which stops listening and passes
 * the unscaled base. With a factor of exactly 1.0, register and unregister do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class DurationScaleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final RetrievalResult holder;
    public final double durationScale;

    public DurationScaleCallbacks(RetrievalResult retrievalResult, bv2 panZoom) {
        this.holder = retrievalResult;
        Object value = panZoom.a.b.n.a.get(sj1.d);
        this.durationScale = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void register(Context context) {
        double scale = this.durationScale;
        // Example: scale 2.0 with a base fling.a.T of 300 passes 600 to fling.a; the product is
        // truncated to long.
        if (scale != 1.0) {
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            ((Application) appContext).registerActivityLifecycleCallbacks(this);

            RetrievalResult r = this.holder;
            bv2 panZoom = (bv2) ((WeakReference) r.b).get();
            // The bv2 is held weakly; once it is collected r.d() is called and nothing is scaled,
            // although the callbacks stay registered.
            if (panZoom == null) {
                r.d();
                return;
            }
            fv2 fling = panZoom.c();
            if (fling != null) {
                long base;
                synchronized (fling.c) {
                    base = fling.a.T;
                }
                fling.a((long) (scale * base));
            }
        }
    }

    public final void unregister(Context context) {
        if (this.durationScale != 1.0) {
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            ((Application) appContext).unregisterActivityLifecycleCallbacks(this);

            RetrievalResult r = this.holder;
            bv2 panZoom = (bv2) ((WeakReference) r.b).get();
            if (panZoom == null) {
                r.d();
                return;
            }
            fv2 fling = panZoom.c();
            if (fling != null) {
                long base;
                synchronized (fling.c) {
                    base = fling.a.T;
                }
                // The base is read again under fling.c's lock and passed without scaling.
                fling.a(base);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Each activity start ends the scaled period, so register must be called again to reapply it.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        this.unregister(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {}
}
