package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The live half of a printings search: asks the card search API for every printing of the name
 * (SearchLookups.lookup). While it runs results is null and resolving true; then the printings go
 * to results, or the failure's reason to notice. A lookup whose name is no longer the submitted one
 * (query) leaves the state alone.
 */
public final class vz2 implements Function2<Object, Object, Object> {
    private final ScanController controller;
    private final String name;
    private final ab2 query;
    private final ab2 notice;
    private final ab2 results;
    private final ab2 resolving;

    public vz2(ScanController controller, String name, ab2 query, ab2 notice, ab2 results, ab2 resolving, mg0 completion) {
        this.controller = controller;
        this.name = name;
        this.query = query;
        this.notice = notice;
        this.results = results;
        this.resolving = resolving;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Continuation<Object> outer = (Continuation<Object>) continuation;
        Continuation<Object> then = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                if (outcome instanceof List || outcome instanceof Exception) {
                    apply(outcome);
                    outer.resumeWith(Unit.INSTANCE);
                } else {
                    outer.resumeWith(outcome);
                }
            }
        };
        Object outcome = SearchLookups.lookup(name, then);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        apply(outcome);
        return Unit.INSTANCE;
    }

    private void apply(Object outcome) {
        if (!name.equals(query.getValue())) {
            return;
        }
        if (outcome instanceof Exception) {
            results.setValue(null);
            notice.setValue(SearchLookups.reason((Exception) outcome));
        } else {
            results.setValue(outcome);
            notice.setValue(null);
        }
        resolving.setValue(Boolean.FALSE);
    }
}
