package unnamed;

import java.util.Collections;
import java.util.Map;

/** The default of FeatureKeys.key: no feature switched on or off (an empty name to flag map). */
public final class FeatureDefaults {
    public static final Map<String, Boolean> value = Collections.emptyMap();

    private FeatureDefaults() {
    }
}
