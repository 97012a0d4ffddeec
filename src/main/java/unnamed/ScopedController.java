/*
 * Wraps a `Scope` and offers two operations on its controller: unconditional release, and cancel
 * only while the scope's active slot holds a job.
 */
package unnamed;

public final class ScopedController implements Releasable {
    public final Scope source;

    public ScopedController(Scope scope) {
        this.source = scope;
    }

    public final void release() {
        Controller controller = this.source.controller;

        controller.release();
    }

    public final void cancelIfActive() {
        Scope scope = this.source;

        // When the active slot is empty, nothing is cancelled.
        if (((ActiveJob) scope.active.get()) != null) {
            scope.controller.cancel();
        }
    }
}
