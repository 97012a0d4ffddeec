package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Applies one MeasureContext placement call to each item in list order; every item must be a
 * LayoutKey (a Placeable), or the cast throws.
 */
public final class ItemApplier implements Function1 {
    public final byte mode;
    public final ArrayList items;

    public ItemApplier(ArrayList items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        byte mode = this.mode;
        // Every mode returns this same value, whatever the items.
        Unit result = Unit.INSTANCE;
        ArrayList items = this.items;
        MeasureContext it = (MeasureContext) scope;
        // The mode picks which placement call is applied to every item
        switch (mode) {
            // Modes 0 and 1 make the same call.
            case 0: {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MeasureContext.addReversed(it, (LayoutKey) items.get(i), 0, 0);
                }
                return result;
            }
            case 1: {
                int size2 = items.size();
                for (int j = 0; j < size2; j++) {
                    MeasureContext.addReversed(it, (LayoutKey) items.get(j), 0, 0);
                }
                return result;
            }
            case 2: {
                int size3 = items.size();
                for (int k = 0; k < size3; k++) {
                    MeasureContext.addReversed(it, (LayoutKey) items.get(k), 0, 0);
                }
                return result;
            }
            // Any mode other than 0, 1 or 2, negatives included, lands here.
            default: {
                int size4 = items.size();
                for (int m = 0; m < size4; m++) {
                    MeasureContext.addForward(it, (LayoutKey) items.get(m), 0, 0);
                }
                return result;
            }
        }
    }
}
