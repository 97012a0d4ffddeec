package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** A source with listeners (c): each is a Function1 handed every value; removing one stops it. */
public final class vu3 {
    public final CopyOnWriteArrayList<Function1> c = new CopyOnWriteArrayList<>();

    public void emit(Object value) {
        for (Function1 listener : c) {
            listener.invoke(value);
        }
    }
}
