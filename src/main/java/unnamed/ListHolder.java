package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of instances collected from providers. Until values exists the providers are only
 * queued (TaskRunnable kind 5); resolve() turns them into values.
 */
public final class ListHolder {
    public final Set<Object> providers = new HashSet<>();
    public Set<Object> values;

    public synchronized Set<Object> resolve() {
        if (values == null) {
            values = new HashSet<>();
            for (Object provider : providers) {
                values.add(((InstanceProvider) provider).get());
            }
            providers.clear();
        }
        return values;
    }
}
