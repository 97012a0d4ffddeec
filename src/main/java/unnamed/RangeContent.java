package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What one run of a lazy list's items holds (the content of an IndexRange): its key and content-type
 * functions of the index within the run, either null when not given.
 */
public abstract class RangeContent {
    public final Function1 key;
    public final Function1 contentType;

    protected RangeContent(Function1 key, Function1 contentType) {
        this.key = key;
        this.contentType = contentType;
    }
}
