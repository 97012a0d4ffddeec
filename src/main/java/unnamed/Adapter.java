package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list, contentType) by index; kind 2 is the default content type, null for every item. */
public final class Adapter implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public Adapter(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 2) {
            throw new IllegalArgumentException("Adapter kind " + kind);
        }
        items.get(((Number) index).intValue());
        return null;
    }
}
