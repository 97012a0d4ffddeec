package unnamed;

import kotlin.jvm.functions.Function4;

/** The content of a run of lazy list items: (LazyItemScope, index within the run, composer, changed). */
public final class ItemBody {
    public final Function4 content;

    public ItemBody(Function4 content) {
        this.content = content;
    }

    public Object compose(Object scope, Object index, Composer composer, Object changed) {
        return content.invoke(scope, index, composer, changed);
    }
}
