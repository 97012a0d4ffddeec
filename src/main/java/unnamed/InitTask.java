package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Start-up step whose body depends on kind. */
public final class InitTask implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public InitTask(Object first, Object second, byte kind) {
        this(first, second, null, kind);
    }

    public InitTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 10: {
                // The CameraX runtime is up: the provider's state takes it and the application
                // context, and the step completes at once.
                CameraXState state = (CameraXState) first;
                CameraContext runtime = (CameraContext) second;
                synchronized (state.lock) {
                    state.runtime = runtime;
                    state.context = ((Context) third).getApplicationContext();
                }
                state.owner.runtime = runtime;
                state.owner.lifecycleImpl.core = runtime;
                return ProviderFuture.immediate(null);
            }
            case 16: {
                // A store's migrations: each, a function from data to data, runs over the data
                // read from the file before anyone sees it. first holds the list.
                Object data = input;
                for (Object migration : (java.util.List) first) {
                    data = ((Function1) migration).invoke(data);
                }
                return data;
            }
            default:
                throw new IllegalStateException("InitTask kind " + kind);
        }
    }
}
