/*
 * Holds a map of restriction states and reports the strongest one present. It checks state 3
 * first, then 1, then 0, and returns null when none is found. The constructor builds a named task
 * scope from the holder's context with an exception handler built from the dispatcher, then
 * registers a scope listener with the lifecycle.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController {
    public final MotionHolder callbackHolder;
    public final TaskScope scope;
    /**
     * Raw map whose values are scanned by getRestrictionState; its keys are never read here.
     */
    public final LinkedHashMap restrictions;
    public final Object lock = new Object();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public RestrictionState getRestrictionState() {
        LinkedHashMap restrictions = this.restrictions;
        // containsValue matches through equals, so a fresh RestrictionState matches a stored one
        // only as far as that class compares by value. Example: values {1, 0} miss 3, match 1 and
        // return state 1.
        if (!restrictions.containsValue(new RestrictionState(3))) {
            synchronized (this.lock) {
            }
            if (!restrictions.containsValue(new RestrictionState(1))) {
                synchronized (this.lock) {
                }
                if (!restrictions.containsValue(new RestrictionState(0))) {
                    synchronized (this.lock) {
                    }
                    return null;
                }
                return new RestrictionState(0);
            }
            return new RestrictionState(1);
        }
        return new RestrictionState(3);
    }

    public AudioRestrictionController(ConfigHolder holder, ScopeLifecycle lifecycle, TaskDispatcher dispatcher) {
        // The scope context combines the holder's context, a fixed scope name and an exception
        // handler created from the dispatcher.
        TaskScope taskScope = CoroutineScopes.scopeOf(CoroutineContexts.plus(new UnhandledExceptionHandler(dispatcher), CoroutineContexts.plus(holder.context, new ScopeName("CXCP-AudioRestrictionControllerImpl"))));
        this.scope = taskScope;
        this.callbackHolder = new MotionHolder((byte) 11);
        this.restrictions = new LinkedHashMap();
        lifecycle.addObserver(LifecycleEvent.SCOPE, new ScopeListener(this, (byte) 4));
    }
}
