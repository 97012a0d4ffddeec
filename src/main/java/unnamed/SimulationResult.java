package unnamed;

import java.util.List;

/** What binding a set of use cases to a camera would give: the use cases and the camera taking them. */
public final class SimulationResult {
    public final List useCases;
    public final String cameraId;
    public final boolean concurrent;

    public SimulationResult(List useCases, String cameraId, boolean concurrent) {
        this.useCases = useCases;
        this.cameraId = cameraId;
        this.concurrent = concurrent;
    }
}
