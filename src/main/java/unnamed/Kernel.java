package unnamed;

import kotlin.jvm.functions.Function1;

/** A run of lazy list items (LazyListInterval): key and type functions and the item content, body. */
public final class Kernel extends RangeContent {
    public final ItemBody body;

    public Kernel(Function1 key, Function1 contentType, ItemBody body) {
        super(key, contentType);
        this.body = body;
    }
}
