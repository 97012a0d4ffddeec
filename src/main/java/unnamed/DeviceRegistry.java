package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The cameras in use on one device: the handles bound through the provider. */
public final class DeviceRegistry {
    public final List<CameraHandle> bound = new ArrayList<>();
}
