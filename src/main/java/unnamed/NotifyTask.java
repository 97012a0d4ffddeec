package unnamed;

/** Tells one listener about its source; posted on the listener's own executor. */
public final class NotifyTask implements Runnable {
    public final Object source;
    public final ListenerTask listener;
    public final byte kind;

    public NotifyTask(Object source, ListenerTask listener, byte kind) {
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onNotify(source);
    }
}
