/*
 * Holds the arguments of one ComposeDialogs.TitledCard call and repeats that call whenever it is
 * invoked with a composer and an Integer. It forwards three strings, two zero-argument callbacks,
 * a flags value with bit 0 set before updateChangedFlags, and a byte-sized value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final String label;
    public final String labelColor;
    public final String name;
    public final Function0 onLongClick;
    public final Function0 onLongPress;
    public final short onMouseDown;
    public final byte value;

    public ActionLambda(String str, String str2, String str3, Function0 composable, Function0 composable2, int i, int i2) {
        this.label = str;
        this.labelColor = str2;
        this.name = str3;
        this.onLongClick = composable;
        this.onLongPress = composable2;
        // Narrowing to short keeps only the low 16 bits of the int, so 0x12345 is stored as
        // 0x2345.
        this.onMouseDown = (short) i;
        this.value = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeDialogs.TitledCard(this.label, this.labelColor, this.name, this.onLongClick, this.onLongPress, composer, ChangedFlags.updateChangedFlags(this.onMouseDown | 1), this.value);
        return Unit.INSTANCE;
    }
}
