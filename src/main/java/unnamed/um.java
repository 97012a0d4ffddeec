package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a scoped owner keeps to release and what a lifecycle subscriber reports to: a the xf2s to
 * release, c the closeables (AutoCloseable or ExecutorService) to close, b whether it is enabled,
 * d which kind of receiver e is (0: a cc0 whose c is disposed on stop).
 */
public class um {
    public final ArrayList<Object> a = new ArrayList<>();
    public final CopyOnWriteArrayList<Object> c = new CopyOnWriteArrayList<>();
    public boolean b;
    public int d;
    public Object e;
}
