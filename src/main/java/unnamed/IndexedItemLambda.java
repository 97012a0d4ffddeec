package unnamed;

import kotlin.jvm.functions.Function3;

/** A list item's content that knows its index in the list (a sticky header's); composes content in the item's scope. */
public final class IndexedItemLambda implements Function3<Object, Object, Object, Object> {
    public final ComposableLambda content;
    public final int index;

    public IndexedItemLambda(ComposableLambda content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
