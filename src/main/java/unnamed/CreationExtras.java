package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory (androidx.lifecycle CreationExtras). The factories
 * here make their view models without them.
 */
public class CreationExtras {
    /** The extras by key. */
    public final Map map = new LinkedHashMap();
}
