package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

/** The keys shown now of a saved-state holder (MapTransform's base): V, taking each key's saved state out of the map as it shows. */
public abstract class gy1 {
    public final Keys V;

    protected gy1(Map saved) {
        this.V = new Keys(saved);
    }

    /** The keys shown now; a key shown takes its saved state out of saved, k drops it when it leaves. */
    public static final class Keys {
        public final Map saved;
        public final LinkedHashSet<Object> shown = new LinkedHashSet<>();

        public Keys(Map saved) {
            this.saved = saved;
        }

        public void emit(Object key) {
            if (!shown.add(key)) {
                throw new IllegalArgumentException("Key " + key + " was used multiple times");
            }
            saved.remove(key);
        }

        public void k(Object key) {
            shown.remove(key);
        }
    }
}
