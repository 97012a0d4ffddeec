package unnamed;

/**
 * The observable state of one queued operation (TaskRunnable kind 2 stores its failure here).
 * kind says which operation it tracks; state starts as the in-progress marker.
 */
public final class ViewTransform {
    public static final Object IN_PROGRESS = new Object();
    public final byte kind;
    public volatile Object state = IN_PROGRESS;

    public ViewTransform(byte kind) {
        this.kind = kind;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
