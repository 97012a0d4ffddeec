package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An observable value (a snapshot state): a read inside a restart scope subscribes that scope, and
 * a write of a different value invalidates every subscribed scope so it recomposes; a read while a
 * node draws (DrawReads) redraws that node on a change. Other
 * listeners (flows of the state) are told of every change.
 */
public class StateCell {
    private volatile Object value;
    final HashSet<RestartScope> readers = new HashSet<>();
    /** The modifier nodes that read this while drawing (DrawReads): a change redraws them. */
    private final Set<BaseSource> drawReaders = Collections.newSetFromMap(new WeakHashMap<>());
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    /** When true, a write counts as a change only if the new value is not the same object. */
    public final boolean referential;
    /** The read observer of the running thread (a snapshot's readObserver): told of each state read. */
    private static final ThreadLocal<Function1<Object, Object>> readObserver = new ThreadLocal<>();
    /** Told of every state whose value changes, on the writing thread (the global apply observers). */
    private static final CopyOnWriteArrayList<Function1<Object, Object>> changeObservers = new CopyOnWriteArrayList<>();

    public StateCell(Object initial) {
        this(initial, false);
    }

    public StateCell(Object initial, boolean referential) {
        this.value = initial;
        this.referential = referential;
    }

    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            composer.recordRead(this);
        }
        Function1<Object, Object> observer = readObserver.get();
        if (observer != null) {
            observer.invoke(this);
        }
        BaseSource drawing = DrawReads.current();
        if (drawing != null) {
            synchronized (this) {
                drawReaders.add(drawing);
            }
        }
        return value;
    }

    /** The value without subscribing the running scope. */
    public Object peek() {
        return value;
    }

    public void setValue(Object next) {
        Object old = value;
        if (referential ? old == next : Objects.equals(old, next)) {
            return;
        }
        value = next;
        ArrayList<RestartScope> toInvalidate;
        ArrayList<Runnable> toNotify;
        synchronized (this) {
            toInvalidate = new ArrayList<>(readers);
            toNotify = new ArrayList<>(listeners);
        }
        for (RestartScope scope : toInvalidate) {
            scope.invalidate();
        }
        redrawReaders();
        for (Runnable listener : toNotify) {
            listener.run();
        }
        for (Function1<Object, Object> observer : changeObservers) {
            observer.invoke(this);
        }
    }

    /** Redraws, on the main thread, the attached nodes that drew with this value (the detached ones are dropped). */
    private void redrawReaders() {
        ArrayList<BaseSource> nodes;
        synchronized (this) {
            drawReaders.removeIf(node -> !node.attached);
            nodes = new ArrayList<>(drawReaders);
        }
        if (nodes.isEmpty()) {
            return;
        }
        Runnable redraw = () -> nodes.forEach(BaseSource::invalidateDraw);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            redraw.run();
        } else {
            new Handler(Looper.getMainLooper()).post(redraw);
        }
    }

    /** Runs block on this thread, telling observer of every state it reads (an enclosing observer is told too). */
    public static Object observeReads(Function1<Object, Object> observer, Function0<?> block) {
        Function1<Object, Object> previous = readObserver.get();
        readObserver.set(previous == null ? observer : state -> {
            observer.invoke(state);
            return previous.invoke(state);
        });
        try {
            return block.invoke();
        } finally {
            readObserver.set(previous);
        }
    }

    /** From now on observer is told of each state whose value changes. */
    public static void registerChangeObserver(Function1<Object, Object> observer) {
        changeObservers.add(observer);
    }

    public static void unregisterChangeObserver(Function1<Object, Object> observer) {
        changeObservers.remove(observer);
    }

    public synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
