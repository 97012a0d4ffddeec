/*
 * Ties a presenter's collection work to a view's window attachment. When the view attaches and a
 * binding has been set, a collect block is launched in the presenter's scope and its job is
 * attached to the binding's scope. On detach, the binding's job is cancelled and the handle and
 * binding are removed from the registration. Both callbacks return at once while binding is still
 * null, so binding must be assigned before they have any effect.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public AttachBinding binding;
    public ViewOwner owner;
    public CollectJob collectJob;
    public boolean attached;

    public AttachStateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        AttachBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        this.attached = true;
        Presenter presenter = binding.presenter;
        JobHolder scope = binding.scope;
        // The dispatch context is read from the presenter's current state value on each attach, so
        // a re-attach launches with whatever context the state holds at that moment.
        JobHolders.attach(scope, CoroutineBuilders.launch(presenter.scope, (DispatchContext) presenter.flows.state.getValue(), new CollectBlock(presenter, scope, null, (byte) 0), 2));
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AttachBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Registration registration = binding.registration;
        // Cancellation comes before the removals, so the job stops even when registration is null
        // and nothing is removed.
        binding.job.cancel(null);
        Handle handle = binding.handle;
        if (handle != null && registration != null) {
            registration.remove(handle);
        }
        if (registration != null) {
            registration.remove(binding);
        }
    }
}
