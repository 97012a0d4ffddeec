package unnamed;

/**
 * The default haptics of a composition (DefaultLocalProvider case 15) where none is provided: it
 * carries no settings of its own, the find's vibration is played by DeviceMonitor.
 */
public final class DefaultHaptics {
    public DefaultHaptics() {
    }
}
