/*
 * Holds one log tag, computed by Logs.tagFor when the class initializes.
 */
package unnamed;

public abstract class BatteryNotLowLogTag {
    public static final String TAG;

    static {
        TAG = Logs.tagFor("BatteryNotLowTracker");
    }
}
