package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** One camera's info over the device (Camera2CameraInfoImpl): characteristics, states, lens set. */
public final class CameraDetailsImpl extends StateObservableInfo {
    public final StandInCamera device;
    public final Camera2Details camera2;
    public final InfoStates state;
    private final Set<CameraDetailsImpl> physical = new LinkedHashSet<>();

    public CameraDetailsImpl(StandInCamera device) {
        this.device = device;
        this.camera2 = new Camera2Details(device);
        // A camera that can switch lenses zooms out to its widest lens.
        this.state = new InfoStates(device.physicalIds.size() >= 2 ? 0.6f : 1.0f, 8.0f);
    }

    /** Adds the info of a physical lens behind this logical camera. */
    public void addPhysical(CameraDetailsImpl lens) {
        physical.add(lens);
    }

    public String cameraId() {
        return device.id;
    }

    @Override
    public int lensFacing() {
        Integer facing = device.get(CameraCharacteristics.LENS_FACING);
        return facing != null ? facing : -1;
    }

    @Override
    public boolean isLogicalMultiCamera() {
        int[] capabilities = device.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                // 11 is LOGICAL_MULTI_CAMERA.
                if (capability == 11) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Set physicalCameraInfos() {
        return Collections.unmodifiableSet(physical);
    }

    @Override
    public LensSelector selector() {
        LinkedHashSet filters = new LinkedHashSet();
        filters.add(new CameraIdFilter(device.id));
        return new LensSelector(filters, null);
    }

    @Override
    public void addStateObserver(CameraStateObserver observer) {
        state.camera.observe(observer);
    }

    @Override
    public void removeStateObserver(CameraStateObserver observer) {
        state.camera.removeObserver(observer);
    }

    /** Torch strength needs a flash with more than one level, and API 35 to set it. */
    public boolean isTorchStrengthSupported() {
        Boolean flash = device.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return Build.VERSION.SDK_INT >= 35 && flash != null && flash && device.maxTorchLevel() > 1;
    }

    public int maxTorchStrength() {
        return device.maxTorchLevel();
    }

    public LiveValue zoomState() {
        return state.zoom;
    }

    public LiveValue torchState() {
        return state.torch;
    }

    /**
     * The AE target-fps ranges this camera can run with the group's streams: those whose upper
     * end every stream size of the group sustains.
     */
    public Set<Range<Integer>> supportedFrameRateRanges(UseCaseBundle group) {
        int ceiling = Integer.MAX_VALUE;
        SurfaceManager sizes = new SurfaceManager();
        for (Object useCase : group.useCases) {
            Size size = sizes.pick(device, ((UseCase) useCase).config.sizeSelector());
            ceiling = Math.min(ceiling, device.maxFpsAt(size.getWidth(), size.getHeight()));
        }
        Set<Range<Integer>> ranges = new LinkedHashSet<>();
        Range<Integer>[] all = device.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (all != null) {
            for (Range<Integer> range : all) {
                if (range.getUpper() <= ceiling) {
                    ranges.add(range);
                }
            }
        }
        return ranges;
    }

    @Override
    public String toString() {
        return "CameraInfo(" + device.id + ")";
    }
}
