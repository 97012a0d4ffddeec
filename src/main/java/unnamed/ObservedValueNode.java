/*
 * Stores a value and invokes onChange only when setValue receives a value unequal to the stored
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservedValueNode extends BaseSource implements FocusEventObserver {

    public Function1 onChange;
    public Value value;

    @Override
    public final void setValue(Value value) {
        if (!Objects2.equal(this.value, value)) {
            this.value = value;
            onChange.invoke(value);
        }
    }
}
