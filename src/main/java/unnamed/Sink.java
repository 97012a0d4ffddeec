package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Where values are handed on (an event sink): accept gives a value to the target when one is set
 * and keeps it until one is set otherwise. close stops accepting. The kind tags the lambda that
 * made the sink.
 */
public class Sink {
    public final byte kind;
    public Function1 target;
    public final ArrayList<Object> pending = new ArrayList<>();
    public boolean closed;

    public Sink(byte kind) {
        this.kind = kind;
    }

    public Sink(Function1 target) {
        this.kind = 0;
        this.target = target;
    }

    /** Hands value on; a closed sink drops it. */
    public void accept(Object value) {
        Function1 to;
        synchronized (this) {
            if (closed) {
                return;
            }
            to = target;
            if (to == null) {
                pending.add(value);
                return;
            }
        }
        to.invoke(value);
    }

    /** The same as accept, under the name a report producer uses. */
    public void emit(Object value) {
        accept(value);
    }

    /** Sets where values go, and hands it what was kept meanwhile. */
    public void setTarget(Function1 to) {
        ArrayList<Object> kept;
        synchronized (this) {
            target = to;
            kept = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object value : kept) {
            to.invoke(value);
        }
    }

    public void close() {
        synchronized (this) {
            closed = true;
            pending.clear();
        }
    }
}
