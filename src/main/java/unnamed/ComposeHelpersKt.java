/*
 * Holds a Compose-style Content entry point and a z-order helper. Content records in dirty bits
 * which parameters changed, and skips the group when none did. When the group runs, it fills in
 * defaults for omitted parameters, forwards everything to ContentInternal.Content, and registers a
 * ContentBlock so a recomposition can call it again. sortedInRange merges the items that fall
 * inside an index range into a list and orders them with the shared ZOrderComparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ComposeHelpersKt {
    /**
     * This comparator is shared by every sortedInRange call.
     */
    public static final Comparator2 ZOrderComparator = new Comparator2((byte) 5);

    /**
     * Argument i carries the caller's own change bits. Argument i2 marks omitted parameters: bit 2
     * for layoutScope, 4 for contentState, 16 for arrangement2 and 128 for z, as the branches
     * below read them.
     */
    public static final void Content(int i, int i2, Padding2 padding2, Spacing spacing, Arrangement2 arrangement2, StateHolder4 stateHolder, SingleArgFunction function1, UiComposer composer, LayoutScope layoutScope, ModifierChain modifierChain, ContentState contentState, boolean z) {
        composer.startRestartGroup(53695811);
        // A parameter's slot is asked of the composer only when the caller left it empty in i. For
        // modifierChain, (i & 6) == 0 gives 4 if it changed and 2 if not.
        int dirty = ((i & 6) == 0 ? (composer.changed(modifierChain) ? 4 : 2) | i : i)
                | ((i2 & 2) == 0 && composer.changed(layoutScope) ? 32 : 16);
        int contentStateDefault = i2 & 4;
        ContentState contentState2;
        if (contentStateDefault != 0) {
            // An omitted contentState gets its whole slot filled without a changed check.
            dirty |= 384;
            contentState2 = contentState;
        } else if ((i & 384) == 0) {
            contentState2 = contentState;
            dirty |= composer.changed(contentState) ? 256 : 128;
        } else {
            contentState2 = contentState;
        }
        int dirty2 = dirty | 3072;
        Arrangement2 arrangement2RememberLayoutScope;
        // The arrangement is checked only when the caller gave no bits for it and did not omit it.
        // An omitted arrangement counts as unchanged (8192).
        if ((i & 24576) == 0) {
            int arrangementBits;
            if ((i2 & 16) == 0) {
                arrangement2RememberLayoutScope = arrangement2;
                if (composer.changed(arrangement2)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement2RememberLayoutScope = arrangement2;
                arrangementBits = 8192;
            }
            dirty2 |= arrangementBits;
        } else {
            arrangement2RememberLayoutScope = arrangement2;
        }
        int dirty3 = 720896 | dirty2;
        int flagDefault = i2 & 128;
        int dirty4;
        if (flagDefault != 0) {
            // When z is omitted, its slot and the neighbouring fixed slots are set in one step,
            // with no changedFlag call.
            dirty4 = dirty2 | 13303808;
        } else {
            dirty4 = dirty3 | (composer.changedFlag(z) ? 8388608 : 4194304);
        }
        // function1 is compared by instance, so a new lambda object counts as changed even when it
        // behaves the same.
        int dirty5 = dirty4 | 33554432 | (composer.changedInstance(function1) ? 536870912 : 268435456);
        boolean z2 = true;
        Padding2 padding2RememberLayoutScope;
        Spacing spacing2RememberLocalValue;
        StateHolder4 stateHolder2;
        LayoutScope layoutScope2;
        // The body runs unless the masked dirty bits match the all-unchanged pattern. Otherwise
        // the whole group is skipped and the previous output stands.
        if (composer.shouldExecute(dirty5 & 1, (306783379 & dirty5) != 306783378)) {
            composer.startDefaults();
            int dirty6;
            // Bit 1 of i together with valid defaults means the values were resolved on an earlier
            // pass. They are reused as they are, and only the default-marker bits are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty5 &= -113;
                }
                dirty6 = ((i2 & 16) != 0 ? dirty5 & -57345 : dirty5) & -238551041;
                padding2RememberLayoutScope = padding2;
                spacing2RememberLocalValue = spacing;
                stateHolder2 = stateHolder;
                layoutScope2 = layoutScope;
            } else {
                if ((i2 & 2) != 0) {
                    layoutScope2 = LayoutScopes.rememberLayoutScope(composer);
                    dirty5 &= -113;
                } else {
                    layoutScope2 = layoutScope;
                }
                // An omitted contentState becomes a ContentStateImpl with four zero values.
                contentState2 = contentStateDefault != 0 ? new ContentStateImpl(0.0F, 0.0F, 0.0F, 0.0F) : contentState2;
                if ((i2 & 16) != 0) {
                    dirty5 &= -57345;
                    arrangement2RememberLayoutScope = Arrangements.DEFAULT_ARRANGEMENT;
                }
                Alignment2 padding2DefaultAlignment = Alignments.DEFAULT_ALIGNMENT;
                // In this branch stateHolder, spacing and padding2 are replaced with remembered or
                // default values whether or not the caller passed them. z becomes true only when
                // it was omitted.
                stateHolder2 = StateHolders.rememberStateHolder(composer);
                z = flagDefault == 0 ? z : z2;
                spacing2RememberLocalValue = ThemeColorsKt.rememberLocalValue(composer);
                dirty6 = dirty5 & -238551041;
                padding2RememberLayoutScope = padding2DefaultAlignment;
            }
            composer.endDefaults();
            // The dirty bits are shifted and masked into the two flag words the inner Content
            // takes, with fixed bits OR'd in for the substituted parameters.
            ContentInternal.Content(805306368 | (dirty6 & 14 | 24576 | dirty6 & 112 | dirty6 & 896 | 3072 | dirty6 >> 3 & 3670016),
                    dirty6 >> 12 & 14 | dirty6 >> 18 & 7168, padding2RememberLayoutScope, spacing2RememberLocalValue,
                    arrangement2RememberLayoutScope, stateHolder2, function1, composer, layoutScope2, modifierChain,
                    contentState2, z);
        } else {
            composer.skipToGroupEnd();
            stateHolder2 = stateHolder;
            layoutScope2 = layoutScope;
            padding2RememberLayoutScope = padding2;
            spacing2RememberLocalValue = spacing;
        }
        // A null result means nothing can restart this group. Otherwise ContentBlock keeps the
        // original flags and the resolved values so that a restart re-enters Content with them.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentBlock(i, i2, padding2RememberLayoutScope, spacing2RememberLocalValue, arrangement2RememberLayoutScope, stateHolder2, function1, layoutScope2, modifierChain, contentState2, z);
        }
    }

    /**
     * Returns a new list: the items of list, followed by each item of allItems whose index lies in
     * the inclusive range startZIndex..endZIndex, all sorted by ZOrderComparator.
     */
    public static final List sortedInRange(int startZIndex, int endZIndex, ArrayList allItems, List list) {
        // When allItems is empty this returns EmptyItemList at once, without looking at list.
        if (allItems.isEmpty()) {
            return EmptyItemList.INSTANCE;
        }
        // The copy leaves the caller's list unchanged. For example, with range 2..4 and indices 1,
        // 3 and 5, only the item with index 3 is appended.
        ArrayList list2 = new ArrayList(list);
        int size = allItems.size();
        for (int i = 0; i < size; i++) {
            Indexed indexed = (Indexed) allItems.get(i);
            int index = indexed.getIndex();
            if (startZIndex <= index && index <= endZIndex) {
                list2.add(indexed);
            }
        }
        Lists.sortWith(list2, ZOrderComparator);
        return list2;
    }
}
