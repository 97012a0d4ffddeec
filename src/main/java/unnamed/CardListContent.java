/*
 * Renders one row of a card review list, chosen by index. An index below the name count shows that
 * card in ReviewCardPager, or one of three overlay screens when the top of the overlay stack in
 * stateHolder asks for search, a query or manual entry; a name with no matching item leaves an
 * empty slot. The index just past the last name shows QueueSummary, built by matching the selected
 * and listed names against allItems. The callbacks are remembered in composer slots and rebuilt
 * only when their keys change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CardListContent implements ItemContentFunction {
    public final List cardNames;
    public final ScanController scanController;
    public final MutableStateHolder selectedNames;
    public final MutableStateHolder queuedNames;
    public final Callback defaultFinish;
    public final Action onAction;
    public final MutableStateHolder stateHolder;
    public final ItemViewModel itemViewModel;
    public final Palette allItems;
    public final Counter2 counter;
    public final LiveValue liveCount;
    public final LiveValue liveFoil;
    public final LiveValue liveFlag;
    public final LiveValue liveExtra;

    public CardListContent(List cardNames, ScanController scanController, MutableStateHolder selectedNames, MutableStateHolder queuedNames, Callback defaultFinish, Action onAction, MutableStateHolder stateHolder, ItemViewModel itemViewModel, LiveValue allItems, Counter2 counter, LiveValue liveCount, LiveValue liveFoil, LiveValue liveFlag, LiveValue liveExtra) {
        this.cardNames = cardNames;
        this.scanController = scanController;
        this.selectedNames = selectedNames;
        this.queuedNames = queuedNames;
        this.defaultFinish = defaultFinish;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
        this.itemViewModel = itemViewModel;
        this.allItems = allItems;
        this.counter = counter;
        this.liveCount = liveCount;
        this.liveFoil = liveFoil;
        this.liveFlag = liveFlag;
        this.liveExtra = liveExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped, in this order: item scope, list index, composer and the
        // caller's change flags.
        ItemScope itemScope = (ItemScope) obj;
        int index = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int changedFlags = (Integer) obj4;
        itemScope.getClass();
        // When the caller left bits 0x30 unset, the composer is asked whether the index changed:
        // 32 marks it changed, 16 unchanged.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changedInt(index) ? 32 : 16;
        }
        // The second argument is false only when flags & 0x91 equals 144. For example, flags 16 |
        // 128 = 144 makes it false, and only then may the composer skip the body.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
            List names = this.cardNames;
            Palette allItems = this.allItems;
            // Returns null when no item in allItems matches the name at this index. It is also
            // called for the summary index, where its result goes unused.
            ItemViewModel card = ReviewComposablesKt.findMatchingCard(names, allItems, index);
            int size = names.size();
            ScanController scanController = this.scanController;
            MutableStateHolder selected = this.selectedNames;
            Callback defaultFinish = this.defaultFinish;
            Action onAction = this.onAction;
            // index == size is the summary row, and any larger index lands here too.
            if (index >= size) {
                // Past the last card: show the summary of the selection.
                composer.startGroup(-1280977036);
                Iterable selectedList = CollectionUtils.toList(selected);
                ArrayList selectedItems = new ArrayList<>();
                // Each selected name maps to the first item in allItems with that name, and names
                // with no item are dropped; each lookup scans allItems linearly. For example,
                // selected [A, B] with only A present gives [A].
                for (String selectedName : (Iterable<String>) selectedList) {
                    Iterator iterator = ((List) allItems.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Floats.areEqual(((ItemViewModel) candidate).name, selectedName));
                    ItemViewModel match = (ItemViewModel) candidate;
                    if (match != null) {
                        selectedItems.add(match);
                    }
                }
                ArrayList resolvedItems = new ArrayList<>();
                int selectedCount = selectedItems.size();
                int position = 0;
                // Keeps only items whose status is RESOLVED, so [A] stays [A] only if A is
                // resolved.
                while (position < selectedCount) {
                    Object item = selectedItems.get(position);
                    position++;
                    if (((ItemViewModel) item).status == LookupStatus.RESOLVED) {
                        resolvedItems.add(item);
                    }
                }
                ArrayList listedItems = new ArrayList<>();
                // The same first-match lookup runs for every listed name in list order. A name
                // listed twice adds the same item twice.
                for (String cardName : (List<String>) names) {
                    Iterator iterator = ((List) allItems.getValue()).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Floats.areEqual(((ItemViewModel) candidate).name, cardName));
                    ItemViewModel match = (ItemViewModel) candidate;
                    if (match != null) {
                        listedItems.add(match);
                    }
                }
                int markedCount;
                // Counts the marked items among those listed. The counter can only turn negative
                // through int overflow, which throws.
                if (listedItems.isEmpty()) {
                    markedCount = 0;
                } else {
                    int listedCount = listedItems.size();
                    markedCount = 0;
                    int listedPosition = 0;
                    while (listedPosition < listedCount) {
                        Object item = listedItems.get(listedPosition);
                        listedPosition++;
                        if (((ItemViewModel) item).isMarked() && ++markedCount < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The queued count is the size of queuedNames taken as a list, without any lookup
                // against allItems.
                ReviewComposablesKt.QueueSummary(scanController, resolvedItems, markedCount, CollectionUtils.toList(this.queuedNames).size(), defaultFinish, onAction, composer, 8);
                composer.endGroup(false);
            } else if (card == null) {
                composer.startGroup(-1280959736);
                Effects.emptySlot(ModifierFactory.BASE, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1054943230);
                MutableStateHolder stateHolder = this.stateHolder;
                // The last element of the overlay stack picks the screen. An empty stack gives
                // null, which leads to the plain pager.
                Overlay overlay = (Overlay) CollectionUtils.lastOrNull(stateHolder);
                boolean searching = Floats.areEqual(overlay, SearchOverlay.INSTANCE);
                ItemViewModel itemViewModel = this.itemViewModel;
                Counter2 counter = this.counter;
                LiveValue liveCount = this.liveCount;
                LiveValue liveFoil = this.liveFoil;
                LiveValue liveFlag = this.liveFlag;
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (searching) {
                    composer.startGroup(-1280955026);
                    ArrayList printings = CardLists.listFor(card, scanController);
                    // Bitwise | evaluates every changed call, so each key's slot is checked even
                    // after one has already reported a change.
                    boolean changed = composer.changed(itemViewModel) | composer.changed(scanController) | composer.changed(names);
                    // rememberedValue reads the next slot in order, so the sequence of remember
                    // calls within each branch must stay fixed. The handler is rebuilt when a key
                    // changed or the slot is still empty.
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        CardActionHandler handler = new CardActionHandler(itemViewModel, scanController, selected, counter, liveCount, stateHolder, names, liveFoil, liveFlag, (byte) 0);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    ValueHandler onSelect = (ValueHandler) remembered;
                    // The dismiss action captures only stateHolder, so it is created only while
                    // its slot is empty.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new OverlayAction(stateHolder, (byte) 0);
                        composer.updateRememberedValue(dismiss);
                    }
                    Action onDismiss = (Action) dismiss;
                    ItemViewModelCompanion companion = ItemViewModel.Companion;
                    // Shows scan details for the card, with its printings taken from
                    // CardLists.listFor.
                    SearchScreensKt.showScanDetails(scanController, new NodeCursor(card), printings, onSelect, (Function0) onDismiss, composer, 24648);
                    composer.endGroup(false);
                } else if (overlay instanceof QueryOverlay) {
                    composer.startGroup(-1280950149);
                    // The query text comes from the overlay itself, and variant 1 of
                    // CardActionHandler handles the pick.
                    String query = ((QueryOverlay) overlay).query;
                    boolean changed = composer.changed(itemViewModel) | composer.changed(scanController) | composer.changed(names);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        CardActionHandler handler = new CardActionHandler(itemViewModel, scanController, selected, counter, liveCount, stateHolder, names, liveFoil, liveFlag, (byte) 1);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    ValueHandler onSelect = (ValueHandler) remembered;
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new OverlayAction(stateHolder, (byte) 1);
                        composer.updateRememberedValue(dismiss);
                    }
                    SearchScreensKt.showPrintingsScreen(scanController, query, onSelect, (Function0) dismiss, composer, 3080);
                    composer.endGroup(false);
                } else if (Floats.areEqual(overlay, ManualOverlay.INSTANCE)) {
                    composer.startGroup(-1280946007);
                    Object adder = composer.rememberedValue();
                    if (adder == empty) {
                        adder = new ItemAdderLambda(stateHolder, (byte) 1);
                        composer.updateRememberedValue(adder);
                    }
                    ValueHandler onAdd = (ValueHandler) adder;
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new OverlayAction(stateHolder, (byte) 2);
                        composer.updateRememberedValue(dismiss);
                    }
                    SearchScreensKt.showSearchScreen(440, scanController, (Function0) dismiss, onAdd, composer);
                    composer.endGroup(false);
                } else {
                    // Any other overlay type closes its empty group and calls
                    // StateChecks.unreachable.
                    if (overlay != null) {
                        composer.startGroup(-1280956416);
                        composer.endGroup(false);
                        StateChecks.unreachable();
                        return null;
                    }
                    composer.startGroup(-1280941062);
                    int cardCount = names.size();
                    StoredFinish storedFinish = card.storedFinish;
                    // The card's stored finish takes precedence over the list default, and any
                    // value other than NONFOIL becomes FOIL. For example, a null storedFinish with
                    // a NONFOIL default stays NONFOIL.
                    Callback currentFinish = storedFinish != null ? storedFinish.finish : defaultFinish;
                    Callback finish = Callback.NONFOIL;
                    if (currentFinish != finish) {
                        finish = Callback.FOIL;
                    }
                    boolean foil = (Boolean) liveFoil.getValue();
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new ZoomToggle(liveFoil, (byte) 20);
                        composer.updateRememberedValue(toggle);
                    }
                    Action onToggleFoil = (Action) toggle;
                    Object close = composer.rememberedValue();
                    if (close == empty) {
                        close = new OverlayAction(stateHolder, (byte) 3);
                        composer.updateRememberedValue(close);
                    }
                    Action onClose = (Action) close;
                    // The pager's select handler is CardActionHandler variant 2, keyed the same
                    // way as the overlay variants.
                    boolean changed = composer.changed(itemViewModel) | composer.changed(scanController) | composer.changed(names);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        CardActionHandler handler = new CardActionHandler(itemViewModel, scanController, selected, counter, liveCount, stateHolder, names, liveFoil, liveFlag, (byte) 2);
                        composer.updateRememberedValue(handler);
                        remembered = handler;
                    }
                    ValueHandler onSelect = (ValueHandler) remembered;
                    // The count updater does not capture names, so it is keyed on the view model
                    // and controller only.
                    boolean countChanged = composer.changed(itemViewModel) | composer.changed(scanController);
                    Object countUpdater = composer.rememberedValue();
                    if (countChanged || countUpdater == empty) {
                        countUpdater = new CountUpdater(itemViewModel, scanController, counter, liveCount, (byte) 11);
                        composer.updateRememberedValue(countUpdater);
                    }
                    ValueHandler onCount = (ValueHandler) countUpdater;
                    // The selection handler captures the card, so it is rebuilt whenever the card
                    // changes; the extra updater below does the same.
                    boolean cardChanged = composer.changed(card);
                    Object selection = composer.rememberedValue();
                    if (cardChanged || selection == empty) {
                        selection = new QuerySelection(stateHolder, card, (byte) 18);
                        composer.updateRememberedValue(selection);
                    }
                    Action onSelectCard = (Action) selection;
                    Object flagToggle = composer.rememberedValue();
                    // The flag toggle is created only while its slot is empty and is never rebuilt
                    // for a new card or new names.
                    if (flagToggle == empty) {
                        flagToggle = new FlagToggle(stateHolder, liveCount, liveFoil, counter, (byte) 8);
                        composer.updateRememberedValue(flagToggle);
                    }
                    Action onFlag = (Action) flagToggle;
                    boolean namesChanged = composer.changed(names);
                    Object listUpdater = composer.rememberedValue();
                    if (namesChanged || listUpdater == empty) {
                        listUpdater = new ListUpdater(liveCount, stateHolder, names, liveFoil, liveFlag, counter, (byte) 2);
                        composer.updateRememberedValue(listUpdater);
                    }
                    Action onListChange = (Action) listUpdater;
                    boolean extraChanged = composer.changed(card);
                    Object extraUpdater = composer.rememberedValue();
                    if (extraChanged || extraUpdater == empty) {
                        extraUpdater = new ExtraUpdater(card, this.liveExtra, liveFlag, (byte) 11);
                        composer.updateRememberedValue(extraUpdater);
                    }
                    Action onExtra = (Action) extraUpdater;
                    ItemViewModelCompanion companion = ItemViewModel.Companion;
                    // The caller's flags are shifted left by three and masked to bits 0x380, so 32
                    // becomes 256, and then ORed with the constant bits.
                    ReviewComposablesKt.ReviewCardPager(scanController, card, index, cardCount, finish, foil, onToggleFoil, onAction, onClose, onSelect, onCount, onSelectCard, onFlag, onListChange, onExtra, composer,
                            0x6180048 | changedFlags << 3 & 0x380);
                    composer.endGroup(false);
                }
                // Closes the outer card group opened before the overlay check.
                composer.endGroup(false);
            }
        } else {
            // When execution is not needed, the composer keeps the output this group produced
            // earlier.
            composer.skipToGroupEnd();
        }
        // Every path except the unreachable-overlay one ends here with Unit.
        return UnitValue.INSTANCE;
    }
}
