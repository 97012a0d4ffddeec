package unnamed;

import android.content.Context;

/** AnalyticsTracker under the name the boot and lifecycle code use; the one tracker has both types. */
public class Analytics extends AnalyticsTracker {
    public Analytics(Context context) {
        super(context);
    }
}
