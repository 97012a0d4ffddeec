/*
 * Builds a one-line CPU summary from the processor count, each core's maximum frequency read from
 * Linux sysfs, and the inference thread count.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class CpuInfo {
    public static final Probe instance = new Probe((byte) 24);

    // Reads every core's maximum frequency; an empty list if any core can't be read.
    public static List<Long> readCpuMaxFrequencies(int count) {
        ArrayList arrayList = new ArrayList(count);
        for (int core = 0; core < count; core++) {
            Object parsed;
            try {
                // Any failure, from a missing file to non-numeric text, is caught and wrapped, so
                // one unreadable core ends the loop.
                parsed = Long.parseLong(Strings2.readText(ModelBytes.read(new File("/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_max_freq"), Charsets.UTF_8)).toString());
            } catch (Throwable th) {
                parsed = new ResultFailure(th);
            }
            Long l = (Long) (parsed instanceof ResultFailure ? null : parsed);
            if (l == null) {
                return EmptyList.INSTANCE;
            }
            arrayList.add(l);
        }
        return arrayList;
    }

    public static String describeCpuCores() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        List listReadCpuMaxFrequencies = readCpuMaxFrequencies(availableProcessors);
        Number number = (Long) CollectionUtils.firstOrNull(listReadCpuMaxFrequencies);
        // Uses the no-ceilings text when the list is empty, as with zero cores or an unreadable
        // core, or when the first value is below 100000; otherwise the values are joined with "/".
        return (number == null || number.longValue() < 100000) ? availableProcessors + " cores (no published ceilings), inference on " + getInferenceThreads() : availableProcessors + " cores at " + CollectionUtils.joinToString(listReadCpuMaxFrequencies, "/", null, null, new JoinTransform((byte) 1), 30) + ", inference on " + getInferenceThreads();
    }

    /**
     * Returns the lazily computed default held by OnnxImageModel.
     */
    public static int getInferenceThreads() {
        return ((Number) OnnxImageModel.lazyDefault$delegate.getValue()).intValue();
    }
}
