/*
 * Runs one ML task: it loads the session's engine on first use, calls the task and completes the
 * CompletionSource. The cancellation token is checked before loading, before the call and before
 * delivering a result or error. A cancelled task therefore ends in cancelHandler.cancel() instead
 * of completing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MlKitTaskRunnable implements Runnable {
  public final EngineSession modelResource;
  public final CancellationToken cancellation;
  public final CancellationSource cancelHandler;
  public final Callable callable;
  public final CompletionSource taskSource;

  public MlKitTaskRunnable(EngineSession modelResource, CancellationToken cancellation, CancellationSource cancelHandler, Callable callable, CompletionSource taskSource) {
    this.modelResource = modelResource;
    this.cancellation = cancellation;
    this.cancelHandler = cancelHandler;
    this.callable = callable;
    this.taskSource = taskSource;
  }

  @Override
  public final void run() {
    EngineSession modelResource = this.modelResource;
    CancellationToken cancellation = this.cancellation;
    CancellationSource cancelHandler = this.cancelHandler;
    Callable callable = this.callable;
    CompletionSource taskSource = this.taskSource;
    if (cancellation.task.isComplete()) {
      cancelHandler.cancel();
      return;
    }
    try {
      Object result;
      try {
        // The engine loads only while the active flag is false. The load runs under the session's
        // lock, and the flag is set only after load returns, so a failed load leaves it false and
        // a later run tries again.
        if (!modelResource.active.get()) {
          synchronized (modelResource) {
            modelResource.engine.load();
          }
          modelResource.active.set(true);
        }
        if (cancellation.task.isComplete()) {
          cancelHandler.cancel();
          return;
        }
        result = callable.call();
      } catch (RuntimeException e) {
        // Runtime failures from loading or from the call are wrapped in MlException with a fixed
        // message.
        throw new MlException(
            "Internal error has occurred when executing ML Kit tasks",
            e);
      }
      // A result that arrives after cancellation is dropped rather than set on the task.
      if (cancellation.task.isComplete()) {
        cancelHandler.cancel();
      } else {
        taskSource.task.setResult(result);
      }
    } catch (Exception e2) {
      if (cancellation.task.isComplete()) {
        cancelHandler.cancel();
      } else {
        taskSource.setException(e2);
      }
    }
  }
}
