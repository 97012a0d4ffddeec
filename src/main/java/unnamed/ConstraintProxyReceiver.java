/*
 * Forwards each received broadcast to SystemAlarmService as a startService request with action
 * ACTION_CONSTRAINTS_CHANGED, after logging the incoming intent under TAG; onReceive is final, so
 * subclasses cannot alter this.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/** Receiver that gets broadcasts when the constraint states change. */
public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final String TAG = Logs.tagFor("ConstraintProxy");
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        Logs.get().debug(TAG, "onReceive : " + intent);

        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");

        context.startService(serviceIntent);
    }
}
