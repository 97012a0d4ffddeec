package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands each message to its listener. */
public class Dispatcher {
    public final Function1 listener;

    public Dispatcher(Function1 listener) {
        this.listener = listener;
    }
}
