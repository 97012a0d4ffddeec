package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Content-type functions of lazy list items given as items(list) (kinds 0 and 4): the item at the
 * index is looked up (an index out of the list's range throws) and has the default type, null.
 */
public final class PrintingsFunction implements Function1 {
    public final byte kind;
    public final List list;

    public PrintingsFunction(List list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        this.list.get(((Number) index).intValue());
        return null;
    }
}
