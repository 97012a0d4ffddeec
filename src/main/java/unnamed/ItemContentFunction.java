package unnamed;

import kotlin.jvm.functions.Function4;

/** A lazy list's item content: (LazyItemScope, index, composer, changed). */
public interface ItemContentFunction extends Function4 {
}
