/*
 * Node that stores its latest placement coordinates in an observable value and keeps an
 * onValueChange callback. The constructor attaches a delegate node that wraps a callback bound to
 * this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CardSearchState extends BaseRecord implements NodeBehavior, PlacementAware {
    public Function2 onValueChange;
    public final ObservableValue valueState;

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        // Each placement replaces the stored coordinates.
        this.valueState.setValue(coordinates);
    }

    public CardSearchState(Function2 onValueChange) {
        this.onValueChange = onValueChange;
        // Holds null until the first placement arrives.
        this.valueState = new ObservableValue(null, EqualityPolicies.DEFAULT);
        NodeLambda callback = new NodeLambda(this, (byte) 5);
        // Only read so that NodeProperties is initialized before the node is attached.
        PropertyKey key = NodeProperties.DEFAULT_KEY;
        attach(new DelegateNode(null, null, callback));
    }
}
