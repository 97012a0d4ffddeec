package unnamed;

import java.util.ArrayList;

/** The subscriptions of one source: items holds a Subscription (listener, value) per registration. */
public final class Listeners {
    public final ArrayList<Subscription> items = new ArrayList<>();
}
