/*
 * Turns the device's cameras into LensInfo records, picks a lens and a frame-rate range for card
 * analysis, and drives focus and the torch on a camera that is already bound. listLenses
 * enumerates the cameras through the provider and calls describeLens for each one, and
 * describeLens reads every characteristic through characteristicOrNull. chooseLensForFps,
 * findLensOfKind and pickFpsRange are pure static choices over the resulting lists. The volatile
 * fields hold state shared across threads. release undoes a binding by detaching the state
 * observer first, then clearing each analyzer, then unbinding the use cases.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import dev.jalrovex.app.JalroVexApplication;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Enumerates the device's cameras, picks the lens and frame rate for card analysis, and applies
 * focus and torch settings to the bound camera.
 */
public final class AnalysisCameraController {
    /**
     * Executor on which the torch-strength future's completion listener runs (see setTorch).
     */
    public static final ListenerExecutor LISTENER_EXECUTOR = new ListenerExecutor((byte) 1);
    public volatile CaptureTarget primaryTarget;
    public volatile CaptureTarget secondaryTarget;
    public volatile int analysisWidth;
    public volatile int analysisHeight;
    public volatile double analysisFps;
    public volatile CameraHandle camera;
    public volatile LensInfo activeLens;
    public volatile boolean torchEnabled;
    public volatile boolean focusLocked;
    public volatile boolean exposureLocked;
    /**
     * Read by applyFocus on each call. Null means autofocus. Otherwise the value is clamped to
     * 0..1, where 0 focuses at the lens's closest distance and 1 at infinity.
     */
    public volatile Double focusBias;
    public LifecycleCameraProvider cameraProvider;
    public UseCaseBundle useCaseGroup;
    public CameraStateObserver cameraStateObserver;
    public CameraDetails cameraInfo;
    public int bindCount;
    public final AppLogger logger;
    public final Context appContext;
    public volatile String statusText;
    public volatile String lensSummary;
    public volatile List lenses;
    public volatile String statusDetail;
    public final ExecutorService cameraExecutor;
    public final Handler mainHandler;
    public final StateLock bindLock;
    public final AtomicInteger requestIdGenerator;

    public AnalysisCameraController(JalroVexApplication application, AppLogger logger) {
        this.logger = logger;
        appContext = application.getApplicationContext();
        statusText = "";
        lensSummary = "";
        lenses = EmptyListValue.INSTANCE;
        statusDetail = "";
        // A single thread, so work submitted here runs one task at a time, in submission order.
        cameraExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("jalrovex.analysis", -4));
        // Posts work to the main looper, for code that must run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        bindLock = new StateLock((byte) 0);
        requestIdGenerator = new AtomicInteger();
    }

    /**
     * Picks the lens for the requested frame rate at the given resolution. When the preferred lens
     * cannot reach the rate, another lens that can is taken instead, or the preferred one is kept
     * with an explanation of the best rate on offer.
     */
    public static final Pair<LensInfo, String> chooseLensForFps(LensInfo preferred, ArrayList candidates, ArrayList allLenses,
                                                    double targetFps, Raster resolution) {
        // Stays null unless the fallback path finds at least one lens to measure.
        Double bestFps = null;
        LensInfo lens = preferred;
        // Without a preferred lens, the first candidate is used, then the first of all lenses;
        // null is returned only when both lists are empty.
        if (lens == null) {
            lens = (LensInfo) CollectionUtils.firstOrNull(candidates);
            if (lens == null) {
                lens = (LensInfo) CollectionUtils.firstOrNull(allLenses);
                if (lens == null) {
                    return null;
                }
            }
        }
        // Rates up to 30 fps are taken on trust and get an empty message; above 30 the chosen lens
        // must reach the rate at this resolution. Example: target 60 with a preferred lens that
        // tops out at 30 falls through to the search below.
        if (targetFps > 30.0 && !(FrameRates.maxFpsAt(lens.modes, resolution) >= targetFps)) {
            ArrayList others = new ArrayList<>();
            for (Object other : allLenses) {
                if ((LensInfo) other != lens) {
                    others.add(other);
                }
            }
            // The other lenses are tried in LensOrdering order, and the first one that reaches the
            // target wins, together with a warning that close focus is lost.
            for (LensInfo other : (List<LensInfo>) CollectionUtils.sortedWith(others, new LensOrdering((byte) 10))) {
                if (FrameRates.maxFpsAt(other.modes, resolution) >= targetFps) {
                    String message = (int) targetFps + " fps at " + resolution.label() + " is only offered by " + other.label
                            + " on its own, which cannot switch to the ultra-wide to focus close: hold the card at arm's length";
                    return new Pair<>(other, message);
                }
            }
            // No lens reaches the target, so the best rate over every lens (the preferred one
            // included) is found only to word the message; the preferred lens is still returned.
            Iterator iterator = allLenses.iterator();
            if (iterator.hasNext()) {
                double best = FrameRates.maxFpsAt(((LensInfo) iterator.next()).modes, resolution);
                while (iterator.hasNext()) {
                    best = Math.max(best, FrameRates.maxFpsAt(((LensInfo) iterator.next()).modes, resolution));
                }
                bestFps = best;
            }
            double bestOffered = bestFps != null ? bestFps.doubleValue() : 0.0;
            // The rate quoted is at least 30. With a best of 24 the message says 30; with no
            // lenses it also says 30.
            String message = (int) targetFps + " fps is not offered at " + resolution.label() + " by any lens; the most " + resolution.label()
                    + " does here is " + (int) Math.max(bestOffered, 30.0) + " fps, and that is what was taken";
            return new Pair<>(lens, message);
        }
        return new Pair<>(lens, "");
    }

    /**
     * Returns the first standalone or single-physical lens of the given kind from candidates, and
     * only then falls back to a physical lens of that kind from allLenses; null if neither
     * matches.
     */
    public static final LensInfo findLensOfKind(ArrayList candidates, ArrayList allLenses, LensKind kind) {
        for (Object candidate : candidates) {
            LensInfo lens = (LensInfo) candidate;
            // Logical multi-cameras are skipped here; their physical lenses are matched below
            if (lens.physicalId == null && lens.physicalCount >= 2 || lens.kind != kind) {
                continue;
            }
            return lens;
        }
        for (Object candidate : allLenses) {
            LensInfo lens = (LensInfo) candidate;
            if (lens.physicalId != null && lens.kind == kind) {
                return lens;
            }
        }
        return null;
    }

    /**
     * Lists the cameras as lenses: every listed camera, plus each physical camera of a logical
     * multi-camera that is not listed on its own.
     */
    public static ArrayList listLenses(LifecycleCameraProvider provider, boolean includeAllFacings) {
        // Result order: each listed camera, followed by its newly found physical lenses.
        ArrayList result = new ArrayList<>();
        // Collects camera ids so that a physical camera is listed once, even when it is also
        // listed on its own or is shared by two logical cameras.
        HashSet knownIds = new HashSet<>();
        CameraRuntime runtime = provider.runtime;
        // endSection sits in finally so the trace section stays balanced even if reading the
        // repository throws.
        Trace.beginSection(TraceLabels.label("CX:getAvailableCameraInfos"));
        ArrayList infos;
        try {
            infos = new ArrayList<>();
            CameraRepository repository = (CameraRepository) runtime.cameraRepository;
            Iterator iterator = repository.registry.cameras().iterator();
            while (iterator.hasNext()) {
                CameraDetails info = ((CameraEntry) iterator.next()).info();
                infos.add(info);
            }
        } finally {
            Trace.endSection();
        }
        ArrayList selected = new ArrayList<>();
        for (Object candidate : infos) {
            CameraDetails info = (CameraDetails) candidate;
            // Without includeAllFacings only back cameras are kept
            if (!includeAllFacings && info.lensFacing() != 1) {
                continue;
            }
            selected.add(candidate);
        }
        // First pass: record the id of every selected camera before any physical lens is
        // considered, so physical ids that are also listed cameras are skipped below.
        for (Object candidate : selected) {
            CameraDetails info = (CameraDetails) candidate;
            Object cameraId;
            try {
                Camera2Details camera2 = (Camera2Details) CameraUnwrapper.unwrap(info, ClassRefs.of(Camera2Details.class));
                if (camera2 == null) {
                    throw new IllegalArgumentException("Could not unwrap " + info + " as Camera2CameraInfo!");
                }
                cameraId = camera2.cameraId;
            } catch (Throwable e) {
                cameraId = new FailureResult(e);
            }
            // A camera that cannot be unwrapped to its Camera2 info contributes no id.
            String id = (String) (cameraId instanceof FailureResult ? null : cameraId);
            if (id != null) {
                knownIds.add(id);
            }
        }
        for (Object candidate : selected) {
            CameraDetails info = (CameraDetails) candidate;
            Object unwrapped;
            try {
                unwrapped = (Camera2Details) CameraUnwrapper.unwrap(info, ClassRefs.of(Camera2Details.class));
                if (unwrapped == null) {
                    throw new IllegalArgumentException("Could not unwrap " + info + " as Camera2CameraInfo!");
                }
            } catch (Throwable e) {
                unwrapped = new FailureResult(e);
            }
            if (unwrapped instanceof FailureResult) {
                unwrapped = null;
            }
            Camera2Details camera2 = (Camera2Details) unwrapped;
            // Cameras that cannot be unwrapped are left out of the result entirely.
            if (camera2 == null) {
                continue;
            }
            String cameraId = camera2.cameraId;
            List physicalInfos;
            if (info.isLogicalMultiCamera()) {
                Set physicalSet = info.physicalCameraInfos();
                physicalInfos = CollectionUtils.toList((Iterable) physicalSet);
            } else {
                physicalInfos = EmptyListValue.INSTANCE;
            }
            // Ids of the physical cameras behind a logical camera. This list stays empty for an
            // ordinary camera.
            ArrayList physicalIds = new ArrayList<>();
            for (CameraDetails physicalInfo : (List<CameraDetails>) physicalInfos) {
                Object physicalId;
                try {
                    Camera2Details physical = (Camera2Details) CameraUnwrapper.unwrap(physicalInfo, ClassRefs.of(Camera2Details.class));
                    if (physical == null) {
                        throw new IllegalArgumentException("Could not unwrap " + physicalInfo + " as Camera2CameraInfo!");
                    }
                    physicalId = physical.cameraId;
                } catch (Throwable e) {
                    physicalId = new FailureResult(e);
                }
                if (physicalId instanceof FailureResult) {
                    physicalId = null;
                }
                String id = (String) physicalId;
                if (id != null) {
                    physicalIds.add(id);
                }
            }
            // The logical id itself is dropped, so otherIds.size() counts only the distinct
            // physical members; it becomes the lens's physicalCount.
            ArrayList otherIds = new ArrayList<>();
            for (Object physicalId : physicalIds) {
                if (!Equality.areEqual((String) physicalId, cameraId)) {
                    otherIds.add(physicalId);
                }
            }
            int facing = info.lensFacing();
            // Facing 0 maps to "front", 2 to "external", and any other value to "back".
            String facingLabel = facing != 0 ? facing != 2 ? "back" : "external" : "front";
            String logicalSuffix;
            // Only a camera with two or more physical members gets the "(logical: ...)" suffix,
            // for example "back camera 0 (logical: 2, 3)".
            if (otherIds.size() >= 2) {
                logicalSuffix = StringConcat.ofThree(" (logical: ", CollectionUtils.joinToString(otherIds, ", ", null, null, null, 62), ")");
            } else {
                logicalSuffix = "";
            }
            String label = StringConcat.ofFour(facingLabel, " camera ", cameraId, logicalSuffix);
            LensSelector selector = info.selector();
            result.add(describeLens(camera2, label, selector, null, otherIds.size()));
            for (CameraDetails physicalInfo : (List<CameraDetails>) physicalInfos) {
                Object unwrappedPhysical;
                try {
                    unwrappedPhysical = (Camera2Details) CameraUnwrapper.unwrap(physicalInfo, ClassRefs.of(Camera2Details.class));
                    if (unwrappedPhysical == null) {
                        throw new IllegalArgumentException("Could not unwrap " + physicalInfo + " as Camera2CameraInfo!");
                    }
                } catch (Throwable e) {
                    unwrappedPhysical = new FailureResult(e);
                }
                if (unwrappedPhysical instanceof FailureResult) {
                    unwrappedPhysical = null;
                }
                Camera2Details physical = (Camera2Details) unwrappedPhysical;
                if (physical == null) {
                    continue;
                }
                String physicalId = physical.cameraId;
                // A physical lens is added only when it differs from its logical camera and was
                // not seen before. Adding it to knownIds here stops a later logical camera from
                // listing it again.
                if (!Equality.areEqual(physicalId, cameraId) && !knownIds.contains(physicalId)) {
                    knownIds.add(physicalId);
                    LinkedHashSet filters = info.selector().filters;
                    // Copies the logical camera's selector filters and pins the physical id, so
                    // binding with this selector targets that one physical camera.
                    LinkedHashSet physicalFilters = new LinkedHashSet<>(filters);
                    LensSelector physicalSelector = new LensSelector(physicalFilters, physicalId);
                    result.add(describeLens(physical, StringConcat.ofFive("back camera ", physicalId, " (physical, of ", cameraId, ")"),
                            physicalSelector, physicalId, 1));
                }
            }
        }
        return result;
    }

    /**
     * Derives kind, field of view, supported size/fps modes, focus abilities and a text
     * description from Camera2 characteristics. A missing characteristic only drops the values
     * derived from it.
     */
    public static LensInfo describeLens(Camera2Details camera2, String label, LensSelector selector, String physicalId, int physicalCount) {
        float[] focalLengths = (float[]) characteristicOrNull(camera2, CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        Float focalLength;
        if (focalLengths != null && focalLengths.length != 0) {
            // The shortest focal length gives the widest view the lens can offer.
            float shortest = focalLengths[0];
            for (int index = 1; index < focalLengths.length; index++) {
                shortest = Math.min(shortest, focalLengths[index]);
            }
            focalLength = shortest;
        } else {
            focalLength = null;
        }
        SizeF sensorSize = (SizeF) characteristicOrNull(camera2, CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        Double equivalentFocal;
        if (focalLength != null && sensorSize != null && focalLength > 0.0F) {
            // 35 mm equivalent: full-frame diagonal over the sensor diagonal
            equivalentFocal = focalLength.floatValue() * 43.2666 / Math.hypot(sensorSize.getWidth(), sensorSize.getHeight());
        } else {
            equivalentFocal = null;
        }
        // Below 20 mm equivalent is ultra-wide, above 40 is telephoto, and 20 to 40 inclusive is
        // wide. Example: 4.0 mm on a 6.4 x 4.8 mm sensor (diagonal 8.0) gives 4.0 * 43.2666 / 8.0
        // ≈ 21.6 mm, so the lens is wide.
        LensKind kind = equivalentFocal == null ? LensKind.UNKNOWN
                : equivalentFocal.doubleValue() < 20.0 ? LensKind.ULTRA_WIDE
                : equivalentFocal.doubleValue() > 40.0 ? LensKind.TELEPHOTO : LensKind.WIDE;
        // Horizontal field of view in degrees
        Double fieldOfView = focalLength != null && sensorSize != null && focalLength.floatValue() > 0.0F
                ? Double.valueOf(Math.toDegrees(Math.atan(sensorSize.getWidth() / (focalLength.floatValue() * 2.0)) * 2.0)) : null;
        Range[] rangeArray = (Range[]) characteristicOrNull(camera2, CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // Modes stay empty when the stream configuration map is unavailable.
        List modes = EmptyListValue.INSTANCE;
        List fpsRanges;
        if (rangeArray != null) {
            fpsRanges = ArrayUtils.asList(rangeArray);
        } else {
            fpsRanges = modes;
        }
        String cameraId = camera2.cameraId;
        StreamConfigurationMap map = (StreamConfigurationMap) characteristicOrNull(camera2, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            ArrayList uppers = new ArrayList<>(CollectionSizing.sizeOrDefault(fpsRanges, 10));
            Iterator iterator = fpsRanges.iterator();
            while (iterator.hasNext()) {
                uppers.add((Integer) ((Range) iterator.next()).getUpper());
            }
            // The distinct upper bounds of the AE target ranges, sorted ascending, are the rates
            // each size is tested against.
            List distinctFps = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(uppers)));
            ArrayList supportedModes = new ArrayList<>();
            // 35 is ImageFormat.YUV_420_888
            Size[] outputSizes = map.getOutputSizes(35);
            Size[] sizes = outputSizes == null ? new Size[0] : outputSizes;
            for (Size size : sizes) {
                Object duration;
                try {
                    duration = map.getOutputMinFrameDuration(35, size);
                } catch (Throwable e) {
                    duration = new FailureResult(e);
                }
                if (duration instanceof FailureResult) {
                    // A failed duration lookup counts as 0, which the next lines read as no limit.
                    duration = 0L;
                }
                long nanos = ((Number) duration).longValue();
                // The guard avoids a division by zero. Example: 33,333,333 ns gives 30.0 fps.
                double maxFps = nanos > 0L ? 1E09 / nanos : Double.MAX_VALUE;
                for (Integer fps : (List<Integer>) distinctFps) {
                    Double candidate;
                    if (fps != null) {
                        candidate = (double) fps.intValue();
                    } else {
                        candidate = null;
                    }
                    // The 1 fps slack keeps a rate whose exact frame duration lands just under it,
                    // such as 29.97 for 30. With maxFps 30.0, 30 is kept and 60 is not.
                    if (candidate <= maxFps + 1.0) {
                        supportedModes.add(new CameraMode(size.getWidth(), size.getHeight(), fps.intValue()));
                    }
                }
            }
            modes = supportedModes;
        }
        Float minFocusDistance = (Float) characteristicOrNull(camera2, CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        int[] afModeArray = (int[]) characteristicOrNull(camera2, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        // An unreported list becomes an empty set, so applyFocus will not request continuous
        // autofocus on this lens.
        Set afModes = afModeArray != null ? ArrayUtils.toSet(afModeArray) : EmptySetValue.INSTANCE;
        Integer maxRegions = (Integer) characteristicOrNull(camera2, CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        int maxAfRegions = maxRegions != null ? maxRegions.intValue() : 0;
        Rect activeArray = (Rect) characteristicOrNull(camera2, CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        String fieldOfViewText;
        if (fieldOfView != null) {
            // Locale.ROOT keeps the number format independent of the device language.
            fieldOfViewText = String.format(Locale.ROOT, "%.0f\u00b0", fieldOfView.doubleValue());
        } else {
            fieldOfViewText = "field of view unreported";
        }
        String equivalentText;
        if (equivalentFocal != null) {
            equivalentText = String.format(Locale.ROOT, " (%.0f mm equivalent)", equivalentFocal.doubleValue());
        } else {
            equivalentText = "";
        }
        String description = fieldOfViewText.concat(equivalentText);
        return new LensInfo(cameraId, label, selector, physicalId, physicalCount, kind, modes, fpsRanges, minFocusDistance,
                afModes, maxAfRegions, activeArray, description);
    }

    /**
     * Any throwable from the lookup becomes null, so callers cannot tell an unsupported key from a
     * failed read.
     */
    public static final Object characteristicOrNull(Camera2Details camera2, CameraCharacteristics.Key key) {
        Object value;
        try {
            value = camera2.characteristic(key);
        } catch (Throwable e) {
            value = new FailureResult(e);
        }
        return value instanceof FailureResult ? null : value;
    }

    /**
     * Prefers a fixed range at exactly fps, then the range ending at fps with the highest lower
     * bound, then the fastest fixed range below fps.
     */
    public static Range pickFpsRange(int fps, Collection ranges) {
        // Three passes over the same ranges, and each pass runs only if the one before found
        // nothing. Example for fps 30 with [15,30], [24,30] and [30,30]: the first pass returns
        // [30,30]. Without [30,30], the second pass returns [24,30].
        Iterable iterable = (Iterable) ranges;
        for (Object candidate : iterable) {
            Range range = (Range) candidate;
            Integer lower = (Integer) range.getLower();
            if (lower == null || lower.intValue() != fps) {
                continue;
            }
            Integer upper = (Integer) range.getUpper();
            if (upper != null && upper.intValue() == fps) {
                return range;
            }
        }
        ArrayList endingAtFps = new ArrayList<>();
        for (Object candidate : iterable) {
            Integer upper = (Integer) ((Range) candidate).getUpper();
            if (upper == null || upper.intValue() != fps) {
                continue;
            }
            endingAtFps.add(candidate);
        }
        Iterator iterator = endingAtFps.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Integer bestLower = (Integer) ((Range) best).getLower();
                do {
                    Object next = iterator.next();
                    Integer nextLower = (Integer) ((Range) next).getLower();
                    // The comparison is strict, so among equal lower bounds the earliest range is
                    // kept.
                    if (((Comparable) bestLower).compareTo((Object) nextLower) < 0) {
                        best = next;
                        bestLower = nextLower;
                    }
                } while (iterator.hasNext());
            }
        }
        Range endingRange = (Range) best;
        if (endingRange != null) {
            return endingRange;
        }
        // Last resort: fixed ranges slower than fps. For fps 60 with [24,24] and [30,30], the
        // result is [30,30]. Null comes back when no range qualifies.
        ArrayList fixedBelow = new ArrayList<>();
        for (Object candidate : iterable) {
            Range range = (Range) candidate;
            if (Equality.areEqual(range.getLower(), range.getUpper()) && ((Number) range.getUpper()).intValue() < fps) {
                fixedBelow.add(candidate);
            }
        }
        Object fastest = null;
        Iterator belowIterator = fixedBelow.iterator();
        if (belowIterator.hasNext()) {
            fastest = belowIterator.next();
            if (belowIterator.hasNext()) {
                Integer fastestUpper = (Integer) ((Range) fastest).getUpper();
                do {
                    Object next = belowIterator.next();
                    Integer nextUpper = (Integer) ((Range) next).getUpper();
                    if (((Comparable) fastestUpper).compareTo((Object) nextUpper) < 0) {
                        fastest = next;
                        fastestUpper = nextUpper;
                    }
                } while (belowIterator.hasNext());
            }
        }
        return (Range) fastest;
    }

    /**
     * With a focus bias on a lens with manual focus, focus is set to a fixed distance; otherwise
     * continuous autofocus is asked for, metered on the centre of the frame where supported.
     */
    public final boolean applyFocus(CameraHandle camera, LensInfo lens) {
        // Camera2 CONTROL_AF_MODE_CONTINUOUS_PICTURE.
        Integer continuousPicture = 4;
        OptionBundle options = OptionBundle.create();
        Double bias = this.focusBias;
        if (bias != null && lens.supportsManualFocus()) {
            // LENS_FOCUS_DISTANCE is in diopters, with 0 meaning infinity and the minimum focus
            // distance meaning the closest point. Example: minimum 10 diopters and bias 0.25 give
            // scale 0.75, so 7.5 diopters.
            double scale = 1.0 - NumberRanges.clampDouble(bias, 0.0, 1.0);
            Float minFocusDistance = lens.minFocusDistance;
            float distance = (float) (scale * (minFocusDistance != null ? minFocusDistance.floatValue() : 0.0F));
            // Autofocus is switched off, because Camera2 applies a manual focus distance only in
            // AF mode OFF.
            Integer afOff = 0;
            options.put(CaptureOptions.option(CaptureRequest.CONTROL_AF_MODE), afOff);
            Float focusDistance = distance;
            options.put(CaptureOptions.option(CaptureRequest.LENS_FOCUS_DISTANCE), focusDistance);
        } else {
            if (lens.afModes.contains(continuousPicture)) {
                options.put(CaptureOptions.option(CaptureRequest.CONTROL_AF_MODE), continuousPicture);
            }
            Rect activeArray = lens.activeArray;
            // A region is set only when the lens reports at least one AF region and an active
            // array size.
            if (lens.maxAfRegions > 0 && activeArray != null) {
                MeteringRectangle[] rectangles = new MeteringRectangle[1];
                double width = activeArray.width();
                double height = activeArray.height();
                // Centre region, a fifth of each side
                rectangles[0] = new MeteringRectangle((int) (width * 0.4), (int) (0.4 * height),
                        (int) (width * 0.2), (int) (height * 0.2), 1000);
                options.put(CaptureOptions.option(CaptureRequest.CONTROL_AF_REGIONS), rectangles);
            }
        }
        try {
            // Reaches the Camera2 request control behind the CameraX camera control. Any exception
            // in this block is logged, and the method returns false.
            CameraControlHandle control = ((ForwardingCameraControl) camera.cameraControl()).delegate;
            Conditions.require("CameraControl doesn't contain Camera2 implementation.", control instanceof Camera2ControlImpl);
            Camera2RequestControl camera2Control = ((Camera2ControlImpl) control).camera2Control;
            OptionsWrapper request = new OptionsWrapper(OptionBundles.copyOf(options), (byte) 10);
            CaptureOptionsState state = camera2Control.state;
            // Pending options are replaced under the state's lock before the new ones are added,
            // and then the whole set is submitted to the session.
            synchronized (state.lock) {
                state.pending = new PendingOptions();
            }
            state.addOptions(request);
            FutureChains.nonCancellable(FutureTags.named(camera2Control.state.submit(camera2Control.session, true), "setCaptureRequestOptions"));
            return true;
        } catch (Exception e) {
            this.logger.log("camera", "focus options refused: " + e, true);
            return false;
        }
    }

    /**
     * Turning the torch off skips the strength step. In every other case enableTorch is called
     * last.
     */
    public final void setTorch(CameraHandle camera, boolean on) {
        CameraControlHandle control = camera.cameraControl();
        if (on && ((CameraInfoAdapter) camera.cameraInfo()).internalInfo.isTorchStrengthSupported()) {
            int maxStrength = ((CameraInfoAdapter) camera.cameraInfo()).internalInfo.maxTorchStrength();
            // About a third of full strength, at least level 1
            int strength = NumberRanges.clampInt(Rounding.roundToInt(maxStrength * 0.35), 1, Math.max(1, maxStrength));
            try {
                // The listener receives the requested strength and the maximum, to act once the
                // request completes.
                PendingFuture future = ((TorchCameraControl) control).torchControl.setTorchStrength(strength);
                future.addListener(new TorchStrengthTask(future, this, strength, maxStrength), LISTENER_EXECUTOR);
            } catch (UnsupportedOperationException e) {
                // The strength request is given up, but the torch is still switched on below.
                logger.log("camera", "torch strength unsupported; the torch is at full power", true);
            }
        }
        ((ForwardingCameraControl) control).enableTorch(on);
    }

    /** Detaches the state observer, clears the analyzers and unbinds the use cases. */
    public final void release() {
        // Removing the observer needs the CameraDetails it was registered on, so this happens
        // before both fields are cleared.
        CameraStateObserver observer = this.cameraStateObserver;
        if (observer != null) {
            CameraDetails info = this.cameraInfo;
            if (info != null) {
                info.removeStateObserver(observer);
            }
        }
        this.cameraStateObserver = null;
        this.cameraInfo = null;
        UseCaseBundle group = this.useCaseGroup;
        if (group != null) {
            Iterable useCases = group.useCases;
            ArrayList analyses = new ArrayList<>();
            for (Object useCase : useCases) {
                if (useCase instanceof AnalysisUseCase) {
                    analyses.add(useCase);
                }
            }
            // Each analysis is changed under its own analyzer lock, so an analyzer cannot be set
            // or used halfway through the teardown.
            for (Object useCase : analyses) {
                AnalysisUseCase analysis = (AnalysisUseCase) useCase;
                Object lock = analysis.analyzerLock;
                synchronized (lock) {
                    AnalysisAdapter adapter = analysis.analysisAdapter;
                    if (adapter != null) {
                        adapter.setAnalyzer(null, null);
                    }
                    // Only an analysis that had an analyzer is marked state 2 and told it is
                    // inactive.
                    if (analysis.subscribedAnalyzer != null) {
                        analysis.state = 2;
                        analysis.notifyInactive();
                    }
                    analysis.analyzerExecutor = null;
                    analysis.subscribedAnalyzer = null;
                }
            }
            // A failed unbind is only logged, and the fields below are cleared regardless. A
            // second call finds nothing to release.
            try {
                LifecycleCameraProvider provider = this.cameraProvider;
                if (provider != null) {
                    provider.unbind(group);
                }
            } catch (Exception e) {
                logger.log("camera", "unbind failed: " + e, true);
            }
        }
        this.useCaseGroup = null;
        this.camera = null;
    }
}
