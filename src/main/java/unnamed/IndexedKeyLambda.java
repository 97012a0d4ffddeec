package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** items(list, key) by index: kind 8 gives the key of the list's item at the index. */
public final class IndexedKeyLambda implements Function1<Object, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public IndexedKeyLambda(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 8) {
            throw new IllegalArgumentException("IndexedKeyLambda kind " + kind);
        }
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
