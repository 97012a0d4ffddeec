package unnamed;

/** Switches the review's enlarged scan on and off (kind 20). */
public final class ZoomToggle implements Action {
    public final LiveValue zoomed;
    public final byte kind;

    public ZoomToggle(LiveValue zoomed, byte kind) {
        this.zoomed = zoomed;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReviewComposablesKt.updateFlag(this.zoomed, !(Boolean) this.zoomed.getValue());
    }
}
