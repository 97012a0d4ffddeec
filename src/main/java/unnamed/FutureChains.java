package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Chaining of futures (CameraX's Futures utilities, as the camera code calls them). */
public final class FutureChains {
    private FutureChains() {
    }

    /**
     * When input succeeds, runs step on its value (on executor) and follows the future the step
     * returns. A failure or cancellation of input passes straight through.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FutureChain transform(Future2 input, ValueMapper step, Executor executor) {
        FutureChain output = new FutureChain();
        input.addListener(() -> {
            if (output.isDone()) {
                return;
            }
            Object value;
            try {
                value = FutureUtils.getDone(input);
            } catch (CancellationException e) {
                output.cancel(false);
                return;
            } catch (ExecutionException e) {
                output.setException(e.getCause() != null ? e.getCause() : e);
                return;
            }
            try {
                Future2 next = step.apply(value);
                if (next == null) {
                    output.setException(new NullPointerException("step returned no future"));
                    return;
                }
                output.setFuture(next);
            } catch (Throwable e) {
                output.setException(e);
            }
        }, executor);
        // Cancelling the chain cancels the input it waits for.
        output.addListener(() -> {
            if (output.isCancelled()) {
                input.cancel(false);
            }
        }, InlineExecutor.instance());
        return output;
    }

    /** Follows input, but cancelling the result leaves input running. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FutureChain nonCancellationPropagating(Future2 input) {
        FutureChain output = new FutureChain();
        input.addListener(() -> {
            try {
                output.set(FutureUtils.getDone(input));
            } catch (CancellationException e) {
                output.cancel(false);
            } catch (ExecutionException e) {
                output.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, InlineExecutor.instance());
        return output;
    }

    /** A view of input that cannot be cancelled through it. */
    public static Future2 nonCancellable(Future2 input) {
        if (input.isDone()) {
            return input;
        }
        return nonCancellationPropagating(input);
    }

    /** A future already holding value. */
    public static Future2 immediate(Object value) {
        return ProviderFuture.immediate(value);
    }
}
