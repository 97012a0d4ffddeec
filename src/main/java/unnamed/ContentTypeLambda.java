package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** items(list, contentType) by index; kind 1 is the default content type, null for every item. */
public final class ContentTypeLambda implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ContentTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 1) {
            throw new IllegalArgumentException("ContentTypeLambda kind " + kind);
        }
        items.get(((Number) index).intValue());
        return null;
    }
}
