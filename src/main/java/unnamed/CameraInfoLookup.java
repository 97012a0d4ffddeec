/*
 * Resolves a camera entry for an id through two maps of a shared registry, first id to quality key
 * and then key to entry, and reports readiness from that entry's state.
 */
package unnamed;

public final class CameraInfoLookup {
    public final byte kind;
    public final CameraRegistry registry;
    public final Object id;

   
    public CameraInfoLookup(CameraRegistry registry, Object id, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.id = id;
    }
    
    private final void reset() {}
    
    /**
     * Returns null when the id has no quality key in registry.qualities.
     */
    public CameraEntry getCameraInfo() {
        CameraRegistry registry = this.registry;
        QualityKey quality = (QualityKey) registry.qualities.get(id);
        if (quality != null) {
            return (CameraEntry) registry.infos.get(quality);
        } else {
            return null;
        }
    }
    
    public final boolean isReady() {
        byte kind = this.kind;
        boolean ready = true;
        // Kind 0 always counts as ready; other kinds are ready unless an entry with a non-null
        // state says otherwise, so a missing entry or state also reads as ready.
        switch(kind) {
            case 0:
            break;
            default:
            CameraEntry cameraInfo = getCameraInfo();
            if (cameraInfo != null) {
                ReadyState cameraState = cameraInfo.state;
                if (cameraState != null) {
                    ready = cameraState.isReady();
                }
            }
            break;
        }
        return ready;
    }
}
