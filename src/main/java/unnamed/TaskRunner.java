/*
 * A Runnable that performs one action on a TaskHost, chosen by kind: 0 starts a task, 1 finishes
 * one, and any other value tears down.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final TaskHost target;

    public TaskRunner(TaskHost taskHost, byte b) {
        this.kind = b;
        this.target = taskHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.startTask();
                return;
            case 1:
                this.target.finishTask();
                return;
            default:
                TaskHost taskHost = this.target;
                Pending pending = taskHost.pending;
                // Pending work, if any, is cancelled first.
                if (pending != null) {
                    pending.cancel();
                }
                // The fallback starts only when no task was active; active is cleared either way.
                if (taskHost.active == null) {
                    taskHost.fallback.start();
                }
                taskHost.active = null;
                return;
        }
    }
}
