package unnamed;

import kotlin.Unit;

/**
 * Shared body of small scroll lambdas; the kind selects which one runs. Kind 1 tells a ViewHost
 * that the scroll moved (run from a ViewRequest). Other kinds are the composables their makers
 * build around a scroll state.
 */
public final class ScrollCallback implements Runnable, Composable {
    public final Object target;
    public final byte kind;

    public ScrollCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        create();
    }

    @Override
    public Object create() {
        switch (kind) {
            case 1:
                ((ViewHost) target).onScrolled();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScrollCallback kind " + kind + " has no body here");
        }
    }
}
