package unnamed;

/** Announces a find by vibration: the mode from the settings, By price felt by the find's price (cents, null when unknown). */
public final class Announcer {
    public final DeviceMonitor device;

    public Announcer(DeviceMonitor device) {
        this.device = device;
    }

    public void announce(HapticMode mode, Integer cents) {
        device.playHaptic(mode, cents);
    }
}
