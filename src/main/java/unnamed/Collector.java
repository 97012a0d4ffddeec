package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument behaviours chosen by kind. Kind 12 (first: the changed set, second: the Registry,
 * third: an hw2 collecting a list): a registered listener watching any changed object is added to
 * the list, which is made on the first.
 */
public class Collector implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Collector(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("Collector kind " + kind + " has no behaviour");
        }
        Set<?> changed = (Set<?>) first;
        Registry registry = (Registry) second;
        hw2 notified = (hw2) third;
        if (registry.watchesAny(value, changed)) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) notified.T;
            if (list == null) {
                list = new ArrayList<>();
                notified.T = list;
            }
            list.add(value);
        }
        return Unit.INSTANCE;
    }
}
