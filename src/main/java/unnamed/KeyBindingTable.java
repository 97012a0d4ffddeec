package unnamed;

public abstract class KeyBindingTable {

    public static final Store bindings;

    static {
        // Ids must stay within 0–63, or packed keys overlap. Example: ids 3 and 5 give 5 << 6 | 3
        // = 323.
        q90 cursorLeft = s90.e;
        int leftBase = cursorLeft.c;
        ne0 comb0 = new ne0(cursorLeft, cursorLeft, 1);
        int leftId = cursorLeft.c;

        q90 modifierTarget = s90.x;
        // Keys pack the source id in the low six bits and the destination id above them
        int control = modifierTarget.c << 6 | leftId;
        pe0 comb1 = new pe0(cursorLeft, modifierTarget, 0);
        int escape = leftId << 6 | modifierTarget.c;
        pe0 comb2 = new pe0(modifierTarget, cursorLeft, 0);

        Store emptyStore = bo1.a;
        Store clickables = new Store();
        // A self-pair key repeats the same id in both fields.
        clickables.h(leftBase | leftBase << 6, comb0);
        clickables.h(control, comb1);
        // control and escape are mirror keys for the two directions of the same pair.
        clickables.h(escape, comb2);

        bindings = clickables;
    }
}
