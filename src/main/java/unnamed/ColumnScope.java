package unnamed;

import kotlin.jvm.functions.Function3;

/** LazyListScope under the name the decompiled list contents cast their scope to. */
public class ColumnScope extends LazyListScope {
    /** item(key, content) in the static form TaggedLambda uses. */
    public static void addItem(ColumnScope scope, Object key, Function3 content) {
        scope.item(key, content);
    }
}
