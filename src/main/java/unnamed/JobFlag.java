package unnamed;

/** Conditions an upload job waits for. */
public enum JobFlag {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}
