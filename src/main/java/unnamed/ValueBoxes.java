/*
 * Static helpers that derive scan pacing from settings and wrap single values in mutable holder
 * objects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ValueBoxes {

    public static ScanPacing adjustRange(ScanSettings settings) {
        settings.getClass();
        // Energy saving picks the default pacing, otherwise the high-rate one, before the detector
        // frame rate adjusts it.
        ScanPacing range = settings.energySaving ? ScanPacing.DEFAULT : ScanPacing.HIGH_RATE;
        double fps = settings.detectorFps;
        List frameIntervals = range.ceilings;
        Double limit = (Double) CollectionUtils.firstOrNull(frameIntervals);
        // A positive fps either caps every ceiling and the idle rate, or, if it exceeds the first
        // ceiling, replaces that ceiling and raises cameraFps; e.g. ceilings [30, 15] become [20,
        // 15] for fps 20 and [60, 15] for fps 60.
        if (limit != null && fps > 0.0d) {
            double max = limit.doubleValue();
            if (fps <= max) {
                ArrayList frameIntervals2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameIntervals, 10));
                for (Iterator it = frameIntervals.iterator(); it.hasNext(); ) {
                    frameIntervals2.add(Double.valueOf(Math.min(((Number) it.next()).doubleValue(), fps)));
                }
                range = ScanPacing.copy(range, frameIntervals2, Math.min(range.idleFps, fps), 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 2044);
            } else {
                range = ScanPacing.copy(range, CollectionUtils.plus(CollectionsKt.listOf(fps), CollectionUtils.tail(frameIntervals)), 0.0d, Math.max(range.cameraFps, fps), 0.0d, 0.0d, 0.0d, 0.0d, 2042);
            }
        }
        double minSearchThresholdMs = settings.settleMs;
        double maxSearchThresholdMs = settings.readCooldownMs;
        // Settle, cooldown and repeat times are clamped to at least zero, and the velocity window
        // becomes the smaller of its value and the settle time, but never below 16.666... ms.
        return ScanPacing.copy(
            ScanPacing.copy(range, null, 0.0d, 0.0d, Math.max(maxSearchThresholdMs, 0.0d), Math.max(minSearchThresholdMs, 0.0d), Math.max(Math.min(range.velocityWindowMs, minSearchThresholdMs), 16.666666666666668d), 0.0d, 1271),
            null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, Math.max(settings.repeatMs, 0.0d), 1023
        );
    }

    public static final IntHolder newIntHolder(int value) {
        IntHolder holder = new IntHolder();
        holder.value = value;
        return holder;
    }

    public static final BoolHolder newBoolHolder(boolean value) {
        BoolHolder holder = new BoolHolder();
        // The flag is stored as 1 for true and 0 for false.
        holder.value = value ? 1 : 0;
        return holder;
    }

    public static final ObjectHolder newObjectHolder(Object value) {
        ObjectHolder holder = new ObjectHolder();
        holder.value = value;
        return holder;
    }
}
