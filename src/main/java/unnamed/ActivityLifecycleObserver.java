/*
 * Connects the main activity's resume and pause events to the scan model and its analytics. On
 * resume it reads the camera permission, passes the model whether it is granted and whether to
 * show a rationale, marks the camera ready, may log an app open, and resumes scanning. On pause it
 * clears camera readiness, pauses a running scan, stamps the pause time and flushes analytics.
 * Both callbacks share Analytics.pausedAt: pause writes it and the next resume compares against
 * it.
 */
package unnamed;

import dev.jalrovex.app.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ActivityLifecycleObserver implements LifecycleObserver {

    public final MainActivity activity;

    public ActivityLifecycleObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        MainActivity activity = this.activity;
        // A result of 0 means granted, as with Android's PERMISSION_GRANTED.
        int permission = Permissions.checkSelfPermission(activity, "android.permission.CAMERA");
        boolean fallback = false;
        boolean granted;
        boolean showRationale;
        if (permission == 0) {
            granted = true;
        } else {
            granted = false;
        }
        // A rationale is asked for only when the permission is missing and activity.started is
        // false.
        if (granted || activity.started) {
            showRationale = false;
        } else {
            showRationale = true;
        }
        int initialFlag = MainActivity.INITIAL_VALUE;
        activity.getModel().onPermissionChanged(granted, showRationale);
        ScanController controller = activity.getModel();
        controller.cameraReady = true;
        Analytics analytics = controller.analytics;
        Instant now = Instant.now();
        Instant lastPaused = analytics.pausedAt;
        // pausedAt is overwritten before the check, so the gap below is measured from the earlier
        // value kept in lastPaused.
        analytics.pausedAt = now;
        // A cold start or more than 30 minutes in the background counts as a new open.
        if (lastPaused == null || now.getEpochSecond() - lastPaused.getEpochSecond() >= 1800L) {
            // cold is true only when lastPaused is null; after a gap of, say, 2000 seconds, cold
            // is false because fallback stays false.
            boolean cold = lastPaused == null ? true : fallback;
            Map map = Collections.singletonMap("cold", new EventValue(cold));
            analytics.logEvent("app_open", map);
        }
        controller.resumeScan();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        int initialFlag = MainActivity.INITIAL_VALUE;
        ScanController controller = activity.getModel();
        controller.cameraReady = false;
        if (controller.scanState.getValue() == RunState.RUNNING) {
            controller.pauseScan();
        }
        Analytics analytics = controller.analytics;
        analytics.pausedAt = Instant.now();
        analytics.flush(true);
        // The background task is launched only when analytics is enabled and initialized and the
        // queue still holds items after the flush.
        if ((Boolean) analytics.enabled.getValue() && analytics.initialized
                && ((ArrayList) analytics.queue.items).size() != 0) {
            Coroutines.launch(analytics.scope, null, null, new AnalyticsTask(analytics, null, (byte) 1), 3);
        }
    }
}
