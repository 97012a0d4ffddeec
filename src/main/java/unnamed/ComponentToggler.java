/*
 * Turns an app component, given by its class, on or off through PackageManager, and skips the
 * write when the current setting already matches. Only an explicit ENABLED state counts as on;
 * DEFAULT counts as off. Any exception is caught and logged at debug level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class ComponentToggler {
    public static final String logTag = Logs.tagFor("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class componentType, boolean enabled) {
        String disabledOrEnabled;

        try {
            ComponentName component = new ComponentName(context, componentType.getName());
            PackageManager packageManager = context.getPackageManager();
            int setting = packageManager.getComponentEnabledSetting(component);

            // Examples: DEFAULT with enabled = true gives false != true, so it writes; DISABLED
            // with enabled = false gives false != false, so it skips; DEFAULT with enabled = false
            // also skips.
            boolean settingChanged = (setting != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && (setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) != enabled;

            if (!settingChanged) {
                Logs.get().debug(logTag, "Skipping component enablement for " + componentType.getName());
            } else {
                // DONT_KILL_APP keeps the app process running while the setting changes.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentType.getName()), enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Logs.get().debug(logTag, componentType.getName() + " " + (enabled ? "enabled" : "disabled"));
            }
        } catch (Exception e) {
            Logs logger = Logs.get();
            if (enabled) {
                disabledOrEnabled = "enabled";
            } else {
                disabledOrEnabled = "disabled";
            }
            String message = componentType.getName() + "could not be " + disabledOrEnabled;
            // Logs only when the logger's minimum level is at or below 3, the Android DEBUG level.
            if (logger.minLevel <= 3) {
                Log.d(logTag, message, e);
            }
        }
    }
}
