package unnamed;

import java.util.LinkedHashMap;

/** One camera registry per device id; synchronize on the map to use it. */
public final class DeviceRegistries {
    public static final LinkedHashMap BY_DEVICE = new LinkedHashMap();

    private DeviceRegistries() {
    }
}
