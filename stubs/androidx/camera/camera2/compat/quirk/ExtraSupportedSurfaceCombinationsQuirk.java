// Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk (camera2 compat): the device lists
// its callers read. c holds the Google models (upper case, exact match) and d the Samsung model
// prefixes (upper case) that support extra stream combinations at LEVEL_3.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            "PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO")));
    public static final Set<String> d = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            "SM-S921", "SC-51E", "SCG25", "SM-S926", "SM-S928", "SC-52E", "SCG26")));

    private ExtraSupportedSurfaceCombinationsQuirk() {
    }
}
