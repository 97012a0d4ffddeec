/*
 * A Function1 whose behaviour depends on mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchInvoker implements Function1 {
    public final byte mode;
    public final Function1 first;
    public final Function1 second;

    public SwitchInvoker(Function1 firstCallback, Function1 secondCallback, byte mode) {
        this.mode = mode;
        this.first = firstCallback;
        this.second = secondCallback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 expects an ItemViewModel and calls only one callback, with the item's id: first
        // when the item is selected, second otherwise. Every other mode passes arg to first and
        // then to second, in that order. Each call returns Unit.
        switch (this.mode) {
            case 0:
                ItemViewModel item = (ItemViewModel) arg;
                // A null item throws NullPointerException here, before either callback runs.
                item.getClass();
                if (item.isSelected()) {
                    this.first.invoke(item.id);
                } else {
                    this.second.invoke(item.id);
                }
                return Unit.INSTANCE;
            case 1:
                this.first.invoke(arg);
                this.second.invoke(arg);
                return Unit.INSTANCE;
            default:
                this.first.invoke(arg);
                this.second.invoke(arg);
                return Unit.INSTANCE;
        }
    }
}
