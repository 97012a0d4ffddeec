package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key functions of lazy list items. Kind 4: items(list, key) expanded to an index: the key of the
 * list's item at that index, by the given key function.
 */
public final class ItemKeyLambda implements Function1 {
    public final byte kind;
    public final Function1 key;
    public final Object list;

    public ItemKeyLambda(Function1 key, Object list, byte kind) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    /** Kind 21: the key of a find, its id. */
    public ItemKeyLambda(byte kind) {
        this(null, null, kind);
    }

    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 21:
                return ((ItemViewModel) index).id;
            default:
                return this.key.invoke(((List) this.list).get(((Number) index).intValue()));
        }
    }
}
