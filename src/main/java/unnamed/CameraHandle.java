/*
 * Ties a CameraEntry to the lens it streams from, the use-case group and the lifecycle host it is
 * bound to. Adapters over the entry's control and info are made once at construction and handed
 * out from then on.
 */
package unnamed;

/** A camera bound to a host with a group of use cases (CameraX's LifecycleCamera). */
public final class CameraHandle {
    public final CameraEntry entry;
    public final StandInCamera source;
    public final UseCaseBundle group;
    public final LifecycleHost host;
    private final CameraControlAdapter control;
    private final CameraInfoAdapter info;

    public CameraHandle(CameraEntry entry, StandInCamera source, UseCaseBundle group, LifecycleHost host) {
        this.entry = entry;
        this.source = source;
        this.group = group;
        this.host = host;
        this.control = new CameraControlAdapter(entry.control);
        this.info = new CameraInfoAdapter(entry.info);
    }

    public CameraControlHandle cameraControl() {
        return control;
    }

    public CameraDetails cameraInfo() {
        return info;
    }

    /**
     * Returns the entry's own info, not the adapter that cameraInfo hands out.
     */
    public CameraDetailsImpl getInfo() {
        return entry.info;
    }

    /** The camera's own info. */
    public CameraDetailsImpl info() {
        return entry.info;
    }

    @Override
    public String toString() {
        // The lens id is added only when the source is not the entry's own device, e.g. camera 0
        // streaming lens 2 prints LifecycleCamera(0/2, <host name>).
        return "LifecycleCamera(" + entry.device.id + (source != entry.device ? "/" + source.id : "") + ", " + host.hostName() + ")";
    }
}
