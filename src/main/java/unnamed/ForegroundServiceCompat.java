/*
 * Starts a service in the foreground with a given notification and service type, logging a warning
 * instead of propagating when the platform refuses with ForegroundServiceStartNotAllowedException
 * or SecurityException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logs logger = Logs.get();
            String tag = SystemForegroundService.TAG;
            // 5 is the warning log level
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            Logs logger = Logs.get();
            String tag = SystemForegroundService.TAG;
            if (logger.minLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
