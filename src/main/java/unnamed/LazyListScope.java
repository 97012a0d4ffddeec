package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * What a lazy list's content lambda declares its items into (LazyListScope): single items with a
 * key, runs of items with key and content-type functions of the index, and sticky-header indexes.
 * compose emits every declared item, in order, each in a movable group keyed by its key, so an
 * item keeps its remembered state when items before it come or go.
 */
public class LazyListScope {
    public final IntervalList intervals = new IntervalList();
    /** Item indexes of sticky headers, created on the first header. */
    public IntList headerIndexes;

    /** One item: content is (LazyItemScope, composer, changed). */
    public void item(Object key, Function3 content) {
        intervals.addInterval(1, new Kernel(key == null ? null : index -> key, null,
                new ItemBody((scope, index, composer, changed) -> content.invoke(scope, composer, changed))));
    }

    /** count items: key and contentType map the index to the item's key and type (either may be null). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        intervals.addInterval(count, new Kernel(key, contentType, new ItemBody(itemContent)));
    }

    /** item(key, content) under the static form the decompiled callers use. */
    public static void item(LazyListScope scope, Object key, Function3 content) {
        scope.item(key, content);
    }

    /** Emits every declared item in order (the stand-in composes all items, not only the visible ones). */
    public void compose(Composer composer) {
        int size = intervals.size;
        for (int index = 0; index < size; index++) {
            IndexRange range = intervals.rangeAt(index);
            composer.startMovableGroup(-1200312016, intervals.keyOf(index));
            ((Kernel) range.range).body.compose(ItemScope.INSTANCE, index - range.startIndex, composer, 0);
            composer.endGroup();
        }
    }
}
