package unnamed;

import java.util.concurrent.Callable;

public final class MlKitTaskRunnable implements Runnable {
  public final fv3 modelResource;
  public final tn2 cancellation;
  public final vw2 cancelHandler;
  public final Callable callable;
  public final tq3 taskSource;

  public MlKitTaskRunnable(fv3 modelResource, tn2 cancellation, vw2 cancelHandler, Callable callable, tq3 taskSource) {
    this.modelResource = modelResource;
    this.cancellation = cancellation;
    this.cancelHandler = cancelHandler;
    this.callable = callable;
    this.taskSource = taskSource;
  }

  @Override
  public final void run() {
    fv3 modelResource = this.modelResource;
    tn2 cancellation = this.cancellation;
    vw2 cancelHandler = this.cancelHandler;
    Callable callable = this.callable;
    tq3 taskSource = this.taskSource;
    if (((sv5) cancellation.U).e()) {
      cancelHandler.A();
      return;
    }
    try {
      Object result;
      try {
        if (!modelResource.c.get()) {
          synchronized (modelResource) {
            modelResource.d.zzb();
          }
          modelResource.c.set(true);
        }
        if (((sv5) cancellation.U).e()) {
          cancelHandler.A();
          return;
        }
        result = callable.call();
      } catch (RuntimeException e) {
        throw new o72(
            "Internal error has occurred when executing ML Kit tasks",
            e);
      }
      if (((sv5) cancellation.U).e()) {
        cancelHandler.A();
      } else {
        taskSource.a.h(result);
      }
    } catch (Exception e2) {
      if (((sv5) cancellation.U).e()) {
        cancelHandler.A();
      } else {
        taskSource.a(e2);
      }
    }
  }
}
