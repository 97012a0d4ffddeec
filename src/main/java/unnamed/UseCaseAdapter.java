package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for CameraX's CameraUseCaseAdapter as far as CameraAdapterUtil.simulateAddUseCases
 * uses it: a camera with the use cases it holds, and whether a set of use cases would bind to it.
 */
public final class UseCaseAdapter {
    public final Object lock = new Object();
    public final CameraUnit primaryCamera;
    public final CameraUnit secondaryCamera;
    public final CameraConfigValue cameraConfig = DefaultCameraConfig.INSTANCE;
    public final List useCases = new ArrayList();
    public List effects = Collections.emptyList();
    public int sessionType;
    public Range frameRateRange;

    public UseCaseAdapter(CameraHandle camera, CameraHandle secondary, CameraInfoAdapter info, CameraInfoAdapter secondaryInfo,
                          Bindings layout, Bindings secondaryLayout, Coordinator coordinator, Dependencies dependencies,
                          ConfigFactory configFactory) {
        this.primaryCamera = new CameraUnit(camera);
        this.secondaryCamera = secondary != null ? new CameraUnit(secondary) : null;
    }

    /** Each use case with the stream it is attached to now, so restoreConfigs can put it back. */
    public static HashMap prepareConfigs(Set useCases, TypedHolder featureGroup) {
        HashMap saved = new HashMap();
        for (Object useCase : useCases) {
            saved.put(useCase, ((UseCase) useCase).attachedStream());
        }
        return saved;
    }

    public static void restoreConfigs(HashMap saved) {
        for (Object item : saved.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            UseCase useCase = (UseCase) entry.getKey();
            if (useCase.attachedStream() != entry.getValue()) {
                useCase.attach((StreamAttachment) entry.getValue());
            }
        }
    }

    /**
     * Whether useCases would bind to the primary camera: none may be attached to another camera,
     * and at least one must be given (as binding requires).
     */
    public SimulationResult calculate(Set useCases, boolean concurrent, boolean extendedMode) {
        if (useCases.isEmpty()) {
            throw new IllegalArgumentException("no use case to bind");
        }
        CameraEntry entry = primaryCamera.camera.entry;
        for (Object item : useCases) {
            StreamAttachment attached = ((UseCase) item).attachedStream();
            if (attached != null && attached.camera != entry) {
                throw new IllegalArgumentException("Use case " + item + " already bound to a different camera.");
            }
        }
        return new SimulationResult(new ArrayList(useCases), entry.device.id, concurrent);
    }
}
