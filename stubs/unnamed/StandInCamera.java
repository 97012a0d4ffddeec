// Stand-in for the phone's camera hardware (what android.hardware.camera2 reaches through the
// camera service): a few cameras with their characteristics, a torch with strength levels, and
// image streams. Robolectric has no camera, so the app's CameraX code talks to this instead.
//
// The cameras: "0" a logical back camera made of the physical lenses "2" (wide, 24 mm equivalent,
// up to 120 fps) and "3" (ultra-wide, 13 mm, focuses at 3 cm); "1" the front camera; "4" a back
// telephoto (51 mm) listed on its own. The torch has 10 strength levels on "0", "2" and "4", but
// none when lit through the ultra-wide "3".
//
// Frames: a stream's frames are read from the image files (PNG, JPEG, BMP, GIF) of the folder
// named by the system property "jalrovex.frames" (the start command passes it, e.g.
// -Djalrovex.frames=/path/to/frames, or System.setProperty before the scan starts). The files are
// played in name order, over and over, at the stream's rate. No folder, or no images in it: the
// stream delivers no frames.
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class StandInCamera {
    /** The system property naming the folder of frame images. */
    public static final String FRAMES_PROPERTY = "jalrovex.frames";

    public final String id;
    /** CameraCharacteristics.LENS_FACING_*: 0 front, 1 back. */
    public final int facing;
    /** False for a physical lens reachable only through its logical camera. */
    public final boolean listed;
    /** The physical lenses of a logical camera, empty otherwise. */
    public final List<String> physicalIds;
    private final Map<CameraCharacteristics.Key<?>, Object> characteristics = new HashMap<>();

    /** Torch state as the hardware has it. The level is meaningful only while the torch is on. */
    public volatile boolean torchOn;
    public volatile int torchLevel;
    /** The capture-request values last applied to this camera's repeating request. */
    public final Map<CaptureRequest.Key<?>, Object> request = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The stream running on this camera, null when none. */
    public volatile FolderFrameSource stream;

    private static List<StandInCamera> cameras;

    private StandInCamera(String id, int facing, boolean listed, List<String> physicalIds) {
        this.id = id;
        this.facing = facing;
        this.listed = listed;
        this.physicalIds = physicalIds;
    }

    /** Every camera of the device, listed ones first, in id order. */
    public static synchronized List<StandInCamera> all() {
        if (cameras == null) {
            List<StandInCamera> list = new ArrayList<>();
            list.add(lens("0", 1, true, List.of("2", "3"), 4.38f, 10.0f, 10, new int[][]{{3840, 2160, 30}, {1920, 1080, 60}, {1280, 720, 60}}));
            list.add(lens("1", 0, true, List.of(), 2.5f, 0.0f, 0, new int[][]{{1920, 1080, 30}, {1280, 720, 30}}));
            list.add(lens("4", 1, true, List.of(), 9.0f, 2.0f, 10, new int[][]{{1920, 1080, 30}, {1280, 720, 30}}));
            list.add(lens("2", 1, false, List.of(), 4.38f, 5.0f, 10, new int[][]{{3840, 2160, 30}, {1920, 1080, 120}, {1280, 720, 120}}));
            list.add(lens("3", 1, false, List.of(), 2.2f, 33.0f, 1, new int[][]{{1920, 1080, 30}, {1280, 720, 30}}));
            cameras = Collections.unmodifiableList(list);
        }
        return cameras;
    }

    /** The camera with this id, or null. */
    public static StandInCamera byId(String id) {
        for (StandInCamera camera : all()) {
            if (camera.id.equals(id)) {
                return camera;
            }
        }
        return null;
    }

    /** The camera whose stream is running, or null. */
    public static StandInCamera streaming() {
        for (StandInCamera camera : all()) {
            if (camera.stream != null) {
                return camera;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return (T) characteristics.get(key);
    }

    /** The highest torch level; 1 means the torch has no strength levels. */
    public int maxTorchLevel() {
        Integer max = get(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL);
        return max != null ? max : 1;
    }

    public void setTorch(boolean on) {
        torchOn = on;
        if (on && torchLevel == 0) {
            torchLevel = maxTorchLevel();
        }
    }

    /** Sets the torch level; refuses levels the hardware does not have. */
    public void setTorchLevel(int level) {
        int max = maxTorchLevel();
        if (max <= 1) {
            throw new UnsupportedOperationException("camera " + id + " has no torch strength levels");
        }
        if (level < 1 || level > max) {
            throw new IllegalArgumentException("torch level " + level + " is outside 1.." + max);
        }
        torchLevel = level;
    }

    /** The largest rate this camera sustains at the given output size, 0 if it has no such size. */
    public int maxFpsAt(int width, int height) {
        StreamConfigurationMap map = get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        for (android.util.Size size : map.getOutputSizes(35)) {
            if (size.getWidth() == width && size.getHeight() == height) {
                return (int) Math.round(1e9 / map.getOutputMinFrameDuration(35, size));
            }
        }
        return 0;
    }

    /**
     * Starts streaming frames of width x height at fps to the sink, replacing any stream already
     * running on this camera. Returns the stream; it delivers nothing without a frame folder.
     */
    public synchronized FolderFrameSource startStream(int width, int height, int fps, Consumer<CameraFrame> sink) {
        stopStream();
        Integer orientation = get(CameraCharacteristics.SENSOR_ORIENTATION);
        FolderFrameSource source = new FolderFrameSource(System.getProperty(FRAMES_PROPERTY), width, height,
                orientation != null ? orientation : 0, fps, sink);
        stream = source;
        source.start();
        return source;
    }

    public synchronized void stopStream() {
        FolderFrameSource source = stream;
        stream = null;
        if (source != null) {
            source.stop();
        }
    }

    private static StandInCamera lens(String id, int facing, boolean listed, List<String> physicalIds, float focal,
                                      float minFocus, int torchLevels, int[][] sizes) {
        StandInCamera camera = new StandInCamera(id, facing, listed, physicalIds);
        Map<CameraCharacteristics.Key<?>, Object> c = camera.characteristics;
        c.put(CameraCharacteristics.LENS_FACING, facing);
        c.put(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{focal});
        c.put(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, facing == 0 ? new SizeF(3.6f, 2.7f) : new SizeF(6.17f, 4.55f));
        c.put(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        c.put(CameraCharacteristics.SENSOR_ORIENTATION, facing == 0 ? 270 : 90);
        c.put(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, minFocus);
        c.put(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, minFocus > 0.0f ? new int[]{0, 1, 3, 4} : new int[]{0});
        c.put(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, minFocus > 0.0f ? 1 : 0);
        c.put(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing != 0);
        if (facing != 0) {
            c.put(CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL, Math.max(1, torchLevels));
            c.put(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL, Math.max(1, torchLevels));
        }
        c.put(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, physicalIds.size() >= 2 ? new int[]{0, 11} : new int[]{0});
        // Target fps ranges: every rate the sizes offer, fixed, plus the usual [15, 30].
        List<Range<Integer>> ranges = new ArrayList<>();
        ranges.add(new Range<>(15, 30));
        List<StreamConfiguration> configs = new ArrayList<>();
        List<StreamConfigurationDuration> durations = new ArrayList<>();
        for (int[] size : sizes) {
            Range<Integer> fixed = new Range<>(size[2], size[2]);
            if (!ranges.contains(fixed)) {
                ranges.add(fixed);
            }
            for (int format : new int[]{35, 34, 1}) {
                configs.add(new StreamConfiguration(format, size[0], size[1], false));
                durations.add(new StreamConfigurationDuration(format, size[0], size[1], 1_000_000_000L / size[2]));
            }
        }
        ranges.sort((a, b) -> a.getUpper() - b.getUpper() != 0 ? a.getUpper() - b.getUpper() : a.getLower() - b.getLower());
        c.put(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, ranges.toArray(new Range[0]));
        StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
        c.put(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
                configs.toArray(new StreamConfiguration[0]), durations.toArray(none), none,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        return camera;
    }
}
