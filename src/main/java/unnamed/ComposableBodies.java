/*
 * Holds up to three captured values and a switch id, and runs the body that id selects each time
 * c() is called with three arguments. Id 0 handles an element a buffered channel could not
 * deliver. Ids 1 to 5, and any other id, are composable bodies that take a scope or modifier, an
 * hb1 composer and an int flag word. Each composable body either emits content or, when composer.S
 * returns false, calls composer.V to skip. Captured values are cast per case, so whoever builds an
 * instance must pass the types the chosen id expects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.time.format.DateTimeFormatter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;
import java.util.Iterator;
import java.util.List;

public final class ComposableBodies implements ComposeFunction, ba1 {

    /**
     * Picks the body in c(); any value outside 0 to 5 runs the default branch.
     */
    public final byte switchId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ComposableBodies(Object captured1, Object captured2, Object captured3, byte id) {
        this.switchId = id;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object c(final Object p0, final Object p1, final Object p2) {
        switch (this.switchId) {
            case 0: {
                BufferedChannel scroller = (BufferedChannel) captured2;
                SelectInstance holder = (SelectInstance) captured3;
                Throwable cause = (Throwable) p0;
                mh0 context = (mh0) p2;
                // The closed-channel marker is not a real element, so only a real value is passed
                // to the channel's onUndeliveredElement callback, together with the select
                // instance's context.
                if (captured1 != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    OnUndeliveredElementKt.callUndeliveredElement(scroller.onUndeliveredElement, captured1, holder.getContext());
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Object remembered;
                ScanController vm = (ScanController) captured1;
                LiveValue result = (LiveValue) captured2;
                Counter2 counter = (Counter2) captured3;
                Object scope = p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                scope.getClass();
                // composer.S gets bit 0 of the flag word and whether bits 0 and 4 together differ
                // from bit 4 alone; a flag word of 16 gives S(0, false), and a false result sends
                // the body to composer.V.
                if (composer.S(wrapper & 1, (wrapper & 17) != 16)) {
                    // The group opened here, keyed with counter.h(), is matched by the
                    // composer.q(false) call after the settings content.
                    composer.Z(-1460970789, counter.h());
                    boolean changed = composer.g(result);
                    xt5 emptyMarker = wc0.a;
                    remembered = composer.P();
                    // The DismissDialog is rebuilt only when result changed or the slot read by
                    // composer.P() still holds the wc0.a empty marker; otherwise the stored
                    // instance is reused, so the same Function0 is passed on each pass.
                    if (changed || remembered == emptyMarker) {
                        remembered = new DismissDialog(result, (byte) 7);
                        composer.k0(remembered);
                    }

                    SettingsScreens.showSettingsContent(vm, (Function0) remembered, composer, 8);
                    composer.q(false);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Object openAction;
                Object dismissAction;
                Object remembered;
                ScanController vm = (ScanController) captured1;
                ExternalLinkOpener opener = (ExternalLinkOpener) captured2;
                Palette latest = (LiveValue) captured3;
                Object scope = p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                scope.getClass();
                if (composer.S(wrapper & 1, (wrapper & 17) != 16)) {
                    xt5 emptyMarker = wc0.a;
                    remembered = composer.P();
                    // No input is checked here, so the holder is built from latest's current value
                    // only while the slot is empty, and then stored with k0.
                    if (remembered == emptyMarker) {
                        remembered = bq5.a((lm) latest.getValue());
                        composer.k0(remembered);
                    }

                    LiveValue data = (LiveValue) remembered;
                    lm update = (lm) latest.getValue();
                    // A null from latest leaves the held value in place: if latest goes from a
                    // version to null, the card keeps showing that version.
                    if (update != null) {
                        data.setValue(update);
                    }

                    lm shown = (lm) data.getValue();
                    if (shown != null) {
                        // Each branch opens its own key with b0 and closes it with q(false), so
                        // the calls pair up whether or not the card is shown.
                        composer.b0(1286706708);
                        String prose = CoreUtils.o("JalroVex ", shown.b,
                                " is out. Tap to open the download page; installing it over this one keeps your scans.");
                        boolean vmChanged = composer.i(vm);
                        dismissAction = composer.P();
                        if (vmChanged || dismissAction == emptyMarker) {
                            dismissAction = new hg(vm, (byte) 8);
                            composer.k0(dismissAction);
                        }

                        Function0 onDismiss = (Function0) dismissAction;
                        // The non-short-circuit | makes both composer.i calls run on every pass,
                        // whatever the first one returns.
                        boolean openChanged = composer.i(opener) | composer.i(shown);
                        openAction = composer.P();
                        if (openChanged || openAction == emptyMarker) {
                            openAction = new oe2(opener, shown, (byte) 0);
                            composer.k0(openAction);
                        }

                        ComposeDialogs.TitledCard("New version", prose, "Not now", onDismiss, (Function0) openAction, composer, 390, 0);
                        composer.q(false);
                    } else {
                        composer.b0(1287098796);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onBack = (Function0) captured1;
                Function0 onSkip = (Function0) captured2;
                Function0 onNone = (Function0) captured3;
                Object scope = p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                scope.getClass();
                // When bits 1 and 2 are both clear, the scope check sets one of them: 4 when
                // composer.g(scope) returns true and 2 when it returns false.
                if ((wrapper & 6) == 0) {
                    wrapper |= !composer.g(scope) ? 2 : 4;
                }

                // The mask now includes bit 1: a flag word of 18 gives S(0, false) and skips,
                // while 2 gives S(0, true) and draws the labels.
                if (composer.S(wrapper & 1, (wrapper & 19) != 18)) {
                    ComposeWidgets.LabelText("\u2190 back", onBack, null, 0L, 0.0F, false, composer, 6, 60);
                    UiModifier modifier = w72.b;
                    // fq5.a places a WeightModifier with weight 1 between the back and skip
                    // labels.
                    fq5.a(composer, new WeightModifier(1.0F, true));
                    ComposeWidgets.LabelText("skip", onSkip, null, 0L, 0.0F, false, composer, 6, 60);
                    long color = ParticleKind.s;
                    // Only this last label gets a padded modifier and the ParticleKind.s color;
                    // the other two pass null and 0L.
                    ComposeWidgets.LabelText("none of these", onNone, Modifiers.padding(modifier, 18.0F, 0.0F, 0.0F, 0.0F, 14), color, 0.0F, false, composer, 390, 48);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                ItemViewModel item = (ItemViewModel) captured1;
                ScanController vm = (ScanController) captured2;
                Palette settings = (Palette) captured3;
                Object scope = p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                scope.getClass();
                if (composer.S(wrapper & 1, (wrapper & 17) != 16)) {
                    // Read from settings' current value on each pass that is not skipped, so
                    // PriceRow always gets the current default finish kind.
                    Callback setting = ((ScanSettings) settings.getValue()).defaultFinish.kind;
                    boolean changed = composer.i(vm) | composer.i(item);
                    xt5 emptyMarker = wc0.a;
                    Object remembered = composer.P();
                    // The DispatchLambda is rebuilt when vm or item changes, or when the slot is
                    // still empty.
                    if (changed || remembered == emptyMarker) {
                        remembered = new DispatchLambda(vm, item, (byte) 13);
                        composer.k0(remembered);
                    }

                    Function1 onChange = (Function1) remembered;
                    ModifierChain modifier = Modifiers.padding(w72.b, 0.0F, 28.0F, 0.0F, 0.0F, 13);
                    jc3 companion = ItemViewModel.Companion;
                    ScanScreenPartsKt.PriceRow(item, setting, onChange, modifier, composer, 3080);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Object found;
                ScanController vm = (ScanController) captured1;
                Function0 dismiss = (Function0) captured2;
                String[] strArray = (String[]) captured3;
                Object scope = p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                scope.getClass();
                if (composer.S(wrapper & 1, (wrapper & 17) != 16)) {
                    // Takes the first entry of the collected vm.finds list whose field a equals
                    // strArray[0]; with no match, or an empty list, found stays null.
                    Iterator iterator = ((List) StateCollector2.collect(vm.finds, composer).getValue()).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (Objects2.b(((ItemViewModel) found).a, strArray[0])) {
                            break;
                        }
                    }
                    ItemViewModel item = (ItemViewModel) found;
                    // With no matching find, no sheet is drawn; instead the PanelEffect built from
                    // dismiss is passed to g25.d with Unit.INSTANCE as its key, and it is rebuilt
                    // only when dismiss changes.
                    if (item == null) {
                        composer.b0(1619699643);
                        boolean changed = composer.g(dismiss);
                        xt5 emptyMarker = wc0.a;
                        Object remembered = composer.P();
                        if (changed || remembered == emptyMarker) {
                            remembered = new PanelEffect(dismiss, null, (byte) 3);
                            composer.k0(remembered);
                        }

                        g25.d((Function2) remembered, composer, Unit.INSTANCE);
                        composer.q(false);
                    } else {
                        Printing printing = item.e;
                        // This branch opens and closes a group under its own key before it emits
                        // the sheet, so the two branches use different group keys.
                        composer.b0(1619793821);
                        composer.q(false);
                        String title = printing.name;
                        String subtitle;
                        // When item.c() is true the subtitle is the fixed word "ambiguous";
                        // otherwise it joins mt.e(printing) with mt.c applied to item.d of the
                        // default finish kind held in vm's settings.
                        if (item.c()) {
                            subtitle = "ambiguous";
                        } else {
                            DateTimeFormatter formatter = mt.a;
                            subtitle = CoreUtils.o(mt.e(printing), "",
                                    mt.c(item.d(((ScanSettings) ((NullableHolder) vm.stateHolder.settings).getValue()).defaultFinish.kind)));
                        }
                        boolean changed = composer.i(vm) | composer.i(item) | composer.g(dismiss);
                        xt5 emptyMarker = wc0.a;
                        Object remembered = composer.P();
                        if (changed || remembered == emptyMarker) {
                            // The remove action captures vm, item and dismiss, so it is rebuilt
                            // when any of the three changes.
                            remembered = new RemoveFindAction(vm, item, dismiss, (byte) 1);
                            composer.k0(remembered);
                        }

                        Function0 onRemove = (Function0) remembered;
                        // b90.h wraps the single Remove entry for the sheet, and dismiss is also
                        // passed as the sheet's own dismiss callback.
                        ActionSheet.show(title, subtitle, b90.h(new ActionItem("Remove", "Drops this scan; you can undo it.", false, onRemove, 8)), dismiss, null, composer, 0, 16);
                    }
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                ScanController vm = (ScanController) captured1;
                ItemViewModel item = (ItemViewModel) captured2;
                Function1 onChange = (Function1) captured3;
                ModifierChain modifier = (ModifierChain) p0;
                hb1 composer = (hb1) p1;
                int wrapper = (Integer) p2;
                modifier.getClass();
                // Same flag derivation as the three-label body, here checked against the modifier
                // that arrives as p0.
                if ((wrapper & 6) == 0) {
                    wrapper |= !composer.g(modifier) ? 2 : 4;
                }

                if (composer.S(wrapper & 1, (wrapper & 19) != 18)) {
                    // Rebuilt when onChange or item changes; the resulting y43 becomes the card's
                    // click handler.
                    boolean changed = composer.g(onChange) | composer.i(item);
                    xt5 emptyMarker = wc0.a;
                    Object remembered = composer.P();
                    if (changed || remembered == emptyMarker) {
                        remembered = new y43(onChange, item, (byte) 2);
                        composer.k0(remembered);
                    }

                    Function0 onClick = (Function0) remembered;
                    // The padding of 6 comes first in the chain, and the caller's modifier is
                    // appended after it with d().
                    ModifierChain padded = Modifiers.padding(w72.b, 0.0F, 6.0F, 0.0F, 0.0F, 13).d(modifier);
                    jc3 companion = ItemViewModel.Companion;
                    PriceViewsKt.PriceCardFrame(vm, item, onClick, padded, composer, 456);
                } else {
                    composer.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
