/*
 * Adapts a settings section-header call to the two-argument function form: invoke casts the first
 * argument to the composer type, checks that the second is an Integer, and passes the stored
 * owner, row text and two byte values to SettingsScreens.showSectionHeader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final ModifierChain owner;
    public final String row;
    public final byte value;
    public final byte defaults;

    public ActionHandler(int i, int i2, ModifierChain modifierChain, String str) {
        this.row = str;
        this.owner = modifierChain;
        this.value = (byte) i;
        this.defaults = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        hb1 composer = (hb1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored value is always set before updateChangedFlags, so a stored 6 is
        // passed on as 7.
        SettingsScreens.showSectionHeader(ChangedFlags.updateChangedFlags(this.value | 1), this.defaults, composer, this.owner, this.row);
        return Unit.INSTANCE;
    }
}
