/*
 * Extends yb2 and routes its callbacks through a switch on the owner's d field: b() acts on
 * owner.e, cast differently per case, while a(), c() and d() end in a switch whose only branch
 * returns. setEnabled combines its own flag with owner.b before passing the result to f.
 */
package unnamed;

public final class CallSubscriber extends yb2 {
    public final um owner;
    public boolean enabled;

    public CallSubscriber(um owner, yf2 host) {
        super();
        // The inherited b starts as owner.b, read once here; setEnabled reads owner.b again on
        // each call.
        boolean ownerEnabled = owner.b;
        this.a = host;
        this.b = ownerEnabled;
        this.owner = owner;
        this.enabled = true;
    }

    @Override
    public final void a() {
        switch (this.owner.d) {
            default:
                return;
        }
    }

    @Override
    public final void b() {
        um owner = this.owner;
        switch (owner.d) {
            case 0:
                ((cc0) owner.e).c.a();
                return;
            case 1:
                ((l30) owner.e).o();
                throw null;
            default:
                ((y7) owner.e).invoke(owner);
                return;
        }
    }

    @Override
    public final void c(wb2 event) {
        um owner = this.owner;
        new sm(event);
        switch (owner.d) {
            default:
                return;
        }
    }

    @Override
    public final void d(wb2 event) {
        event.getClass();
        um owner = this.owner;
        new sm(event);
        switch (owner.d) {
            default:
                return;
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // For example, setEnabled(true) while owner.b is false passes false to f.
        f(enabled && this.owner.b);
    }
}
