package unnamed;

/**
 * A back-press callback (OnBackPressedCallback): a what it was registered for, b whether it is
 * enabled. A dispatcher calls d when a back gesture starts, c as it moves, b when back is
 * pressed and a when the gesture is cancelled; e removes it from its dispatcher.
 */
public abstract class yb2 implements xf2 {
    public yf2 a;
    public boolean b;
    public CallbackDispatcher dispatcher;

    public abstract void a();

    public abstract void b();

    public abstract void c(wb2 event);

    public abstract void d(wb2 event);

    /** Turns the callback on or off for dispatching. */
    public void f(boolean enabled) {
        this.b = enabled;
    }

    @Override
    public void e() {
        CallbackDispatcher d = dispatcher;
        if (d != null) {
            d.remove(this);
        }
    }
}
