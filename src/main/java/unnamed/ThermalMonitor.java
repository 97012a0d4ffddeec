package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The device's thermal status as PowerManager reports it (0 none, 1 light, 2 moderate, 3 severe,
 * 4 critical, 5 emergency, 6 shutdown), kept current by a status listener; status and level are
 * the same value.
 */
public final class ThermalMonitor {
    public volatile int status;
    public volatile int level;

    public ThermalMonitor(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null) {
            try {
                update(power.getCurrentThermalStatus());
                power.addThermalStatusListener(context.getMainExecutor(), this::update);
            } catch (RuntimeException unavailable) {
                update(0);
            }
        }
    }

    private void update(int value) {
        status = value;
        level = value;
    }
}
