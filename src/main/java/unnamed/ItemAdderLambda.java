/*
 * Handler whose tag picks the action on a shared item holder: tag 0 lays out the holder's items in
 * a column, and any other tag appends a new named item built from a string.
 */
package unnamed;

import kotlin.Unit;

public final class ItemAdderLambda implements ValueHandler {
    public final byte tag;
    public final MutableStateHolder items;

    public ItemAdderLambda(MutableStateHolder itemList, byte b) {
        this.tag = b;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableStateHolder mutableStateHolder = this.items;
        switch (this.tag) {
            case 0:
                ColumnScope column = (ColumnScope) obj;
                // getClass acts as a null check, throwing NullPointerException before the scope is
                // used.
                column.getClass();
                // The column gets the current item count plus key, per-item and row-content
                // lambdas that all read the same holder.
                column.items(mutableStateHolder.size(), new ItemKeyLambda(new OpcodeDispatcher((byte) 7), mutableStateHolder, (byte) 4), new PrintingsFunction(mutableStateHolder, (byte) 0), new ComposableLambda(802480018, true, new ItemRowContent(mutableStateHolder)));
                return unit;
            default:
                String newItemName = (String) obj;
                newItemName.getClass();
                mutableStateHolder.add(new NamedItem(newItemName));
                return unit;
        }
    }
}
