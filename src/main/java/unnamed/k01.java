package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings actions by kind: 23 opens or closes the note of a setting (its key in the expanded
 * keys); 24 is back: from a page it returns to the list, from the list it closes the sheet.
 */
public final class k01 implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public k01(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            // The scan-details screen: the tapped printing goes to add.
            ((kotlin.jvm.functions.Function1) first).invoke(second);
        } else if (kind == 17) {
            // "all printings": the tapped filter chip becomes the filter.
            ((ab2) second).setValue(first);
        } else if (kind == 23) {
            ((MutableStateHolder) first).toggle(((Option) second).key);
        } else if (kind == 24) {
            ab2 tab = (ab2) second;
            if (tab.getValue() != PanelTab.LIST) {
                tab.setValue(PanelTab.LIST);
            } else {
                ((Function0) first).invoke();
            }
        } else {
            throw new IllegalStateException("settings action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
