package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cameras the runtime found, in the order the device lists them. */
public final class CameraRegistry {
    private final List<CameraEntry> entries = new ArrayList<>();

    public synchronized void add(CameraEntry entry) {
        entries.add(entry);
    }

    public synchronized List<CameraEntry> cameras() {
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }
}
