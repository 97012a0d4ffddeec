/*
 * Function2 that picks one of four composable calls by classId, using captured as that branch's
 * object and index as its integer. Branches 0 and 1 call ScansHeader or Scaffold.layout directly.
 * Branch 2, and any other classId, reads the second invoke argument as flags and may skip the
 * group. Otherwise it maps index into a row range and composes that range's body at the local
 * position.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final byte classId;
    public final int index;
    public final Object captured;

    /**
     * This constructor always selects branch 1, and its second int is not stored.
     */
    public SwitchingLambda(int i, int i1, ModifierChain modifierChain) {
        this.classId = 1;
        this.index = i;
        this.captured = modifierChain;
    }

    public SwitchingLambda(Object obj, int i, byte b) {
        this.classId = b;
        this.captured = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = 6;
        boolean z = false;
        switch (this.classId) {
            case 0:
                Composable composable = (Composable) this.captured;
                int i = this.index;
                Composer composer = (Composer) obj;
                ScanResultsUiKt.ScansHeader(composable, composer, ChangedFlags.changed(i | 1));
                return Unit.INSTANCE;
            case 1:
                ModifierChain modifierChain = (ModifierChain) this.captured;
                int i2 = this.index;
                Composer composer2 = (Composer) obj;
                Scaffold.layout(i2, ChangedFlags.changed(1), composer2, modifierChain);
                return Unit.INSTANCE;
            case 2:
                Scheme scheme = (Scheme) this.captured;
                int i3 = this.index;
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Work is done only when shouldRecompose allows it, given bit 0 of the flags and
                // whether the low two bits differ from 2; otherwise the group is skipped.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer3.shouldRecompose(intValue & 1, z)) {
                    composer3.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                SlotTable slotTable = scheme.table;
                IndexRange rangeAt = slotTable.rows.rangeAt(i3);
                // rangeAt gives the range holding index, so index 7 in a range starting at 5
                // becomes local position 2.
                int i4 = i3 - rangeAt.startIndex;
                Kernel kernel = (Kernel) rangeAt.range;
                kernel.body.compose(Constants2.EMPTY, Integer.valueOf(i4), composer3, num);
                return Unit.INSTANCE;
            default:
                Wrapper wrapper = (Wrapper) this.captured;
                int i5 = this.index;
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer4.shouldRecompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                IndexRange rangeAt2 = wrapper.holder.rows.rangeAt(i5);
                int i6 = i5 - rangeAt2.startIndex;
                Delegate delegate = (Delegate) rangeAt2.range;
                // Unlike branch 2, which passes Constants2.EMPTY and 6, this branch passes the
                // wrapper's key and 0.
                delegate.body.compose(wrapper.key, Integer.valueOf(i6), composer4, 0);
                return Unit.INSTANCE;
        }
    }
}
