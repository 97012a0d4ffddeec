package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An item's provider as ItemPlacer.d composes it: handle is the composable it places (called
 * with the composer and changed flags), null while there is none to show.
 */
public class ItemProvider {
    public Function2<? super Composer, ? super Integer, ?> handle;
}
