package unnamed;

/** A back gesture event as the app's handlers read it (BackEventCompat), copied from the platform event. */
public final class sm {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public sm(wb2 event) {
        this.touchX = event.x;
        this.touchY = event.y;
        this.progress = event.progress;
        this.swipeEdge = event.edge;
    }
}
