/*
 * Callback that wraps a change listener in an observer registration attached to itself; its own
 * state-change hook does nothing.
 */
package unnamed;

public final class StateObserver extends StateCallback {
    public final ObserverRegistration observer;

    public StateObserver(ChangeListener onNotifyListener) {
        ObserverRegistration registration = new ObserverRegistration(new NotifyLambda(onNotifyListener, (byte) 9));
        registration.attach(this);
        observer = registration;
    }

    @Override
    public final void onStateChanged(boolean state) {}
}
