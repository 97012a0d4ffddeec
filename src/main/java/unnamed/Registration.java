package unnamed;

/**
 * A back handler's registration (cc0 under the name the handler's effect reads): owner keeps what
 * is released with it (a), callback is the callback given to a navigation dispatcher (b), and the
 * handler step is undone through c.
 */
public class Registration extends cc0 {
    public final Owner owner;
    public final xf2 callback;

    public Registration(Owner owner, xf2 callback, wq0 handler) {
        super(owner, callback, handler);
        this.owner = owner;
        this.callback = callback;
    }
}
