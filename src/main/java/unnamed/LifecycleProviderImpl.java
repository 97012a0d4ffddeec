/*
 * Binds use cases to cameras once the runtime is set in core, and keeps a handle for each binding;
 * bind, cameraInfoFor and setCameraOperatingMode throw IllegalStateException before then. bind
 * resolves the selector, releases earlier bindings, attaches each use case to a stream, picks a
 * rate and opens the camera, passing each frame to every use case. The handle list is guarded by
 * its own monitor.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** Binds use cases to cameras for the provider (LifecycleCameraProviderImpl). */
public final class LifecycleProviderImpl {
    public final LifecycleCameraProvider provider;
    /** The started runtime; null until start-up has finished. */
    public volatile CameraRuntime core;
    public volatile int operatingMode;
    private final List<CameraHandle> bound = new ArrayList<>();

    public LifecycleProviderImpl(LifecycleCameraProvider provider) {
        this.provider = provider;
    }

    private CameraRuntime started() {
        CameraRuntime runtime = core;
        if (runtime == null) {
            throw new IllegalStateException("CameraX not initialized yet.");
        }
        return runtime;
    }

    /** The info of the camera the selector chooses: of its physical lens when it names one. */
    public CameraInfoAdapter cameraInfoFor(LensSelector selector) {
        CameraEntry entry = resolve(started(), selector);
        if (selector.physicalId != null) {
            // When no physical lens matches the id, the logical camera's own info is returned.
            for (Object physical : entry.info.physicalCameraInfos()) {
                if (((CameraDetailsImpl) physical).cameraId().equals(selector.physicalId)) {
                    return new CameraInfoAdapter((CameraDetailsImpl) physical);
                }
            }
        }
        return new CameraInfoAdapter(entry.info);
    }

    public void setCameraOperatingMode(int mode) {
        Camera2Factory factory = started().cameraFactory;
        synchronized (factory.coordinator.lock) {
            factory.coordinator.operatingMode = mode;
        }
        operatingMode = mode;
    }

    private static CameraEntry resolve(CameraRuntime runtime, LensSelector selector) {
        // Only the first camera that every filter accepts is used, in the registry's order; with
        // none, the selector cannot be served.
        List<CameraEntry> matches = selector.filter(runtime.repository().registry.cameras());
        if (matches.isEmpty()) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        return matches.get(0);
    }

    /**
     * Binds the group to the camera the selector chooses and starts it: every use case gets a
     * stream size, the camera streams from the chosen lens at the session's rate (the group's
     * frame-rate range, else the AE target range in the use cases' Camera2 options, else 30 fps,
     * never above what the lens sustains at that size). Whatever was bound before is unbound.
     */
    public static CameraHandle bind(LifecycleProviderImpl impl, LifecycleHost host, LensSelector selector, UseCaseBundle group) {
        CameraRuntime runtime = impl.started();
        CameraEntry entry = resolve(runtime, selector);
        StandInCamera source = entry.device;
        if (selector.physicalId != null) {
            // The physical id must belong to the resolved camera; frames then come from that lens
            // while the entry still owns the stream.
            if (!entry.device.physicalIds.contains(selector.physicalId)) {
                throw new IllegalArgumentException("camera " + entry.device.id + " has no physical camera " + selector.physicalId);
            }
            source = StandInCamera.byId(selector.physicalId);
        }
        synchronized (impl.bound) {
            // Iterates a copy because release removes handles from bound; a new bind thus replaces
            // every earlier binding, whatever its group.
            for (CameraHandle handle : new ArrayList<>(impl.bound)) {
                impl.release(handle);
            }
        }
        Integer orientation = source.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION);
        int rotation = orientation != null ? orientation : 0;
        Size streamSize = null;
        MutableOptions request = new MutableOptions();
        Range range = group.frameRateRange;
        for (Object item : group.useCases) {
            UseCase useCase = (UseCase) item;
            if (useCase.attachedStream() != null) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            Size size = runtime.surfaceManager.pick(source, useCase.config.sizeSelector());
            useCase.attach(new StreamAttachment(entry, new StreamInfo(size, rotation)));
            // The stream size comes from the last analysis use case, else the first use case; for
            // example, preview then analysis gives the analysis size.
            if (useCase instanceof AnalysisUseCase || streamSize == null) {
                streamSize = size;
            }
            for (Object key : useCase.config.options.keys()) {
                // Only capture-request options are copied into the request, each with the priority
                // it had in its use case.
                if (key instanceof CaptureOptionKey) {
                    request.putWithPriority(key, useCase.config.options.priorityOf(key), useCase.config.options.get(key));
                }
            }
        }
        if (streamSize == null) {
            throw new IllegalArgumentException("no use case to bind");
        }
        // A group range takes precedence and is written into the request; otherwise the merged AE
        // target range, if any, sets the rate.
        if (range == null) {
            range = (Range) request.get(CaptureOptionKey.of(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        } else {
            request.put(CaptureOptionKey.of(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), range);
        }
        int ceiling = source.maxFpsAt(streamSize.getWidth(), streamSize.getHeight());
        int fps = range != null ? ((Integer) range.getUpper()) : 30;
        // Kept at least 1 and no higher than the lens ceiling, with a ceiling of 0 or less meaning
        // no cap; for example, an upper bound of 60 with a ceiling of 30 gives 30.
        fps = Math.max(1, Math.min(fps, ceiling > 0 ? ceiling : fps));
        CameraHandle handle = new CameraHandle(entry, source, group, host);
        List useCases = group.useCases;
        // useCases is captured so every frame goes to all of the group's use cases in list order.
        entry.open(source, streamSize, fps, request, frame -> {
            for (Object useCase : useCases) {
                ((UseCase) useCase).onCameraFrame(frame);
            }
        });
        // Recorded after open returns, so unbind and later binds find it here.
        synchronized (impl.bound) {
            impl.bound.add(handle);
        }
        return handle;
    }

    /** Unbinds the group: its camera stops and its use cases are detached. */
    public void unbind(UseCaseBundle group) {
        synchronized (bound) {
            for (CameraHandle handle : new ArrayList<>(bound)) {
                if (handle.group == group) {
                    release(handle);
                }
            }
        }
    }

    private void release(CameraHandle handle) {
        // Callers hold the bound lock; this removes the handle, closes its camera entry and
        // detaches each use case of its group.
        bound.remove(handle);
        handle.entry.close();
        for (Object useCase : handle.group.useCases) {
            ((UseCase) useCase).detach();
        }
    }

    /** The cameras bound now. */
    public List<CameraHandle> boundCameras() {
        synchronized (bound) {
            // A copy, so callers can iterate it while binds change the list.
            return new ArrayList<>(bound);
        }
    }
}
