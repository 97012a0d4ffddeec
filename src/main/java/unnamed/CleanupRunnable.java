/*
 * Runs one of several teardown actions, chosen by label, from the single a() entry point; target
 * and data are the two objects that branch acts on. Branch 0 closes every resource registered with
 * a store and then runs its xf2 callbacks. Branches 1 to 7 each remove or reset a single entry.
 * The default branch detaches window-insets listeners once a shared counter reaches zero. Any
 * throwable, checked ones from close() included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupRunnable implements wq0 {

  public final byte label;

  public final Object target;

  public final Object data;

  public CleanupRunnable(Object obj, Object obj2, byte b) {
    this.label = b;
    this.target = obj;
    this.data = obj2;
  }

  @Override
  public final void a() {
    try {
      switch (this.label) {
        case 0:
          vm holder = ((vm) this.target);
          cc0 store = ((cc0) this.data);
          // When holder.a is set, only store.b.e() runs and the registered resources are left
          // alone. With both holder fields null, the branch reports through zy0.o and stops.
          if (holder.a != null) {
            store.b.e();
            return;
          }
          if (holder.b == null) {
            zy0.o("Unreachable");
            return;
          }
          um closeables = store.a;
          ArrayList arrayList = closeables.a;
          CopyOnWriteArrayList copyOnWriteArrayList = closeables.c;

          // The copy-on-write list is iterated over a snapshot, so entries added during cleanup
          // are not visited, though the clear() that follows removes them.
          for (Object element : copyOnWriteArrayList) {
            if (element instanceof AutoCloseable) {
              ((AutoCloseable) element).close();
            } else if (element instanceof ExecutorService) {
              ExecutorService executorService = (ExecutorService) element;

              // The common ForkJoinPool is shared process-wide, so it is skipped here.
              if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                  executorService.shutdown();
                  boolean interrupted = false;
                  // Waits in one-day slices until termination. The first interrupt escalates to
                  // shutdownNow and later ones are ignored; the thread's interrupt flag is
                  // restored once waiting ends.
                  while (!isTerminated) {
                    try {
                      isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                      if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                      }
                    }
                  }
                  if (interrupted) {
                    Thread.currentThread().interrupt();
                  }
                }
              }
            } else {
              // An element of any other type ends the branch at once, leaving the list uncleared
              // and the xf2 callbacks not run.
              b13.a();
              return;
            }
          }
          copyOnWriteArrayList.clear();

          // The callbacks run in list order only after every closeable is handled, and then the
          // list is emptied.
          int size = arrayList.size();
          for (int index = 0; index < size; index++) {
            Object obj = arrayList.get(index);

            ((xf2) obj).e();
          }
          arrayList.clear();

          return;
        case 1:
          em1 this$0 = (em1) this.target;
          cm1 this$1 = (cm1) this.data;
          this$0.a.k(this$1);
          return;
        case 2:
          ((gy1) this.target).V.k(this.data);
          return;
        case 3:
          na3 this$0$iv = (na3) this.target;
          ca3 it = (ca3) this.data;
          // Clears only if the stored ca3 is still this one, so a newer value set in the meantime
          // is kept.
          if (this$0$iv.b == it) {
            this$0$iv.b = null;
            this$0$iv.a.setValue(null);
          }
          return;
        case 4:
          ((vu3) this.target).c.remove((Function1) this.data);
          return;
        case 5:
          ((ay3) this.target).k.remove((ay3) this.data);
          return;
        case 6:
          ay3 registry = (ay3) this.target;

          ux3 value =
              (ux3) ((vx3) this.data).b.getValue();
          if (value != null) {
            yx3 entry = value.T;
            registry.j.remove(entry);
          }
          return;
        case 7:
          ((ay3) this.target).j.remove((yx3) this.data);
          return;
        default:
          w74 this$0$iv$iv = (w74) this.target;
          View $this$setOnApplyWindowInsetsListener_4b2l1_u24lambda_u242 = (View) this.data;
          // Pre-decrement: the listeners are removed only by the call that takes u from 1 to 0.
          if (--this$0$iv$iv.u == 0) {
            int ignored = k54.a;
            f54.a($this$setOnApplyWindowInsetsListener_4b2l1_u24lambda_u242, null);
            $this$setOnApplyWindowInsetsListener_4b2l1_u24lambda_u242.setWindowInsetsAnimationCallback(null);
            $this$setOnApplyWindowInsetsListener_4b2l1_u24lambda_u242.removeOnAttachStateChangeListener(this$0$iv$iv.v);
          }
          return;
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw expression only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from close() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
