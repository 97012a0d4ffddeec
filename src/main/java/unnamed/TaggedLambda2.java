/*
 * Packs four captured values into generic slots and, when invoked with a Composer, casts them back
 * according to the tag; each constructor fixes both the tag and which slot holds which value, and
 * invoke must read the slots in that same layout. Tag 0 composes a box with a state callback
 * directly, while the other tags forward to a screen-level composable with fixed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda with four captured values; the tag selects which body runs.
 */
public final class TaggedLambda2 implements Function2 {
    /**
     * Tags other than 0, 2, 3 and 4 can only come from the constructor that takes an explicit tag
     * byte.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Tag 0: modifier, live value, content and renderer go to the first through fourth slots in
     * order.
     */
    public TaggedLambda2(ModifierChain modifierChain, LiveValue liveValue, ComposableLambda composableLambda, InstantConvertible instantConvertible) {
        this.tag = (byte) 0;
        this.first = modifierChain;
        this.second = liveValue;
        this.third = composableLambda;
        this.fourth = instantConvertible;
    }

    /**
     * Tag 4: the controller, string, callback and composable fill the slots in order.
     */
    public TaggedLambda2(ScanController scanController, String str, Function1 function1, Composable composable, int i) {
        this.tag = (byte) 4;
        this.first = scanController;
        this.second = str;
        this.third = function1;
        this.fourth = composable;
    }

    /**
     * Takes its tag from the caller, putting the modifier in the first slot and the other values
     * in the second to fourth; invoke reads this layout for tag 1 and for any unlisted tag.
     */
    public TaggedLambda2(Object obj, Object obj2, FunctionBase function, ModifierChain modifierChain, int i, byte b) {
        this.tag = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = function;
        this.first = modifierChain;
    }

    /**
     * Tag 2: the composable sits in the second slot and the modifier in the first.
     */
    public TaggedLambda2(Composable composable, ModifierChain modifierChain, ActionStyle actionStyle, ActionColors actionColors, int i) {
        this.tag = (byte) 2;
        this.second = composable;
        this.first = modifierChain;
        this.third = actionStyle;
        this.fourth = actionColors;
    }

    /**
     * Tag 3 stores the composable lambda in the third slot and the fallback in the fourth.
     */
    public TaggedLambda2(ItemViewModel itemViewModel, Holder holder, Fallback fallback, ComposableLambda composableLambda, int i) {
        this.tag = (byte) 3;
        this.first = itemViewModel;
        this.second = holder;
        this.fourth = fallback;
        this.third = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots to the types its constructor stored, so a tag must match the
        // constructor that set it or the casts throw ClassCastException.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        switch (this.tag) {
            case 0: {
                ModifierChain modifierChain = (ModifierChain) obj3;
                LiveValue liveValue = (LiveValue) obj6;
                ComposableLambda content = (ComposableLambda) obj5;
                InstantConvertible instantConvertible = (InstantConvertible) obj4;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Recomposition runs only when shouldExecute reports that the flags require it.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object callback = composer.rememberedValue();
                    ComposeKeys empty = EmptyMarker.EMPTY;
                    // The state callback is built once from the live value and reused on later
                    // compositions via the remembered slot.
                    if (callback == empty) {
                        callback = new StateLambda(liveValue, (byte) 3);
                        composer.updateRememberedValue(callback);
                    }
                    ModifierChain withCallback = ModifierHooks.attach(modifierChain, (Function1) callback);
                    LayoutPolicy layoutPolicy = BoxMeasurePolicies.boxPolicy(Alignments.DEFAULT, true);
                    // The node's key hash is taken from the composer's compound key hash, folded
                    // to an int.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, withCallback);
                    composer.startReusableNode();
                    // Create a layout node on insertion, otherwise reuse the existing one.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, layoutPolicy);
                    NodeUpdater.set(ComposeKeys.SET_COMPOSITION_LOCAL_MAP, composer, localValues);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
                    NodeUpdater.update(composer);
                    NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    // Content is composed before the renderer, so whatever the renderer emits
                    // comes after the content within the same box.
                    content.invoke(composer, 0);
                    Object action = composer.rememberedValue();
                    // A second remembered slot holds the action passed to the renderer, created
                    // once from the same live value.
                    if (action == empty) {
                        action = new StateAction(liveValue, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    instantConvertible.render((Composable) action, composer, 6);
                    composer.end(true);
                } else {
                    // Nothing needs recomposing, so the whole group is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScanController scanController = (ScanController) obj6;
                PanelState panelState = (PanelState) obj5;
                Composable composable = (Composable) obj4;
                ModifierChain modifierChain = (ModifierChain) obj3;
                Composer composer = (Composer) obj;
                // Forwards the four values with a fixed changed-flags value from
                // ChangedFlags.update; cases 2 to 4 and the default do the same with their own
                // constants.
                ControllerPanel.show(scanController, panelState, composable, modifierChain, composer, ChangedFlags.update(457));
                return unit;
            }
            case 2: {
                Composable composable = (Composable) obj6;
                ModifierChain modifierChain = (ModifierChain) obj3;
                ActionStyle actionStyle = (ActionStyle) obj5;
                ActionColors actionColors = (ActionColors) obj4;
                Composer composer = (Composer) obj;
                ActionButton.show(composable, modifierChain, actionStyle, actionColors, composer, ChangedFlags.update(1));
                return unit;
            }
            case 3: {
                ItemViewModel itemViewModel = (ItemViewModel) obj3;
                Holder holder = (Holder) obj6;
                Fallback fallback = (Fallback) obj4;
                ComposableLambda composableLambda = (ComposableLambda) obj5;
                Composer composer = (Composer) obj;
                ItemSection.show(itemViewModel, holder, fallback, composableLambda, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                ScanController scanController = (ScanController) obj3;
                String str = (String) obj6;
                Function1 function1 = (Function1) obj5;
                Composable composable = (Composable) obj4;
                Composer composer = (Composer) obj;
                LabeledPanel.show(scanController, str, function1, composable, composer, ChangedFlags.update(3081));
                return unit;
            }
            default: {
                PanelState panelState = (PanelState) obj6;
                ListOptions listOptions = (ListOptions) obj5;
                Function1 function1 = (Function1) obj4;
                ModifierChain modifierChain = (ModifierChain) obj3;
                Composer composer = (Composer) obj;
                ContentList.show(panelState, listOptions, function1, modifierChain, composer, ChangedFlags.update(3081));
                return unit;
            }
        }
    }
}
