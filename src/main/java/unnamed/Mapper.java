package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * items(list, key) by index: the key of the item at an index. Kind 9 keys the review grid's finds
 * by their id (keys is the key lambda's sink, kept for the callers that read it).
 */
public final class Mapper implements Function1<Object, Object> {
    public final Sink keys;
    public final List items;
    public final byte kind;

    public Mapper(Sink keys, List items, byte kind) {
        this.keys = keys;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        if (kind == 9) {
            return ((Find) item).id;
        }
        throw new IllegalArgumentException("Mapper kind " + kind);
    }
}
