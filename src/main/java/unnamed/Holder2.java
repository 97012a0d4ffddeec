package unnamed;

import kotlin.jvm.functions.Function1;

/** A node following a source of values: subscription is what subscribe gave back, kept to cancel it. */
public final class Holder2 {
    public final Source source;
    public Object subscription;

    public Holder2(Source source) {
        this.source = source;
    }

    /** Hands each of its values to the listener; the result cancels the subscription. */
    public interface Source {
        Object subscribe(Function1 listener);
    }
}
