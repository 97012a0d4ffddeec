package unnamed;

/**
 * The scope an effect is set up in (DisposableEffectScope), also the anchor bounds a popup is
 * placed against: left, top, right, bottom in pixels.
 */
public class RequestContext {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public RequestContext() {
    }

    public RequestContext(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
