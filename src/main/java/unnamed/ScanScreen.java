/*
 * Composable body that draws the scan screen when the composer decides the group must run, and
 * otherwise skips to the group's end. It emits a background container node holding an inner node
 * that carries the scan context modifier. Inside them it draws, in order: a crossfade between
 * phase contents, an animated overlay, an optional dialog, an animated result panel and a footer.
 * Callbacks and transition functions are kept in remembered slots. Each slot is built when it
 * still holds the EMPTY sentinel, or when the value it wraps has changed. The group and node calls
 * must stay balanced: each start has a matching endGroup or skip.
 */
package unnamed;

public final class ScanScreen implements Callback2 {
    public final ScanContext scanContext;
    public final ScanController controller;
    public final LiveValue dialogVisible;
    public final Callback1 onAction;
    public final VisibilityTransition resultTransition;
    public final LiveValue primaryText;
    public final Palette phase;
    public final boolean enabled;
    public final LiveValue overlayVisible;
    public final Counter2 counter;
    public final Counter2 dialogKey;
    public final Callback2 content;
    public final Callback0 onDismiss;
    public final PermissionCallback permissionCallback;
    public final LiveValue resultState;
    public final Counter2 resultCounter;
    public final LiveValue resultExtra;
    public final LiveValue secondaryText;

    /**
     * Captures every value that a later invoke reads; invoke reads the LiveValues at each run
     * rather than storing them.
     */
    public ScanScreen(ScanContext scanContext, ScanController controller, LiveValue dialogVisible, Callback1 onAction, VisibilityTransition resultTransition, LiveValue primaryText, Palette phase, boolean enabled, LiveValue overlayVisible, Counter2 counter, Counter2 dialogKey, Callback2 content, Callback0 onDismiss, PermissionCallback permissionCallback, LiveValue resultState, Counter2 resultCounter, LiveValue resultExtra, LiveValue secondaryText) {
        this.scanContext = scanContext;
        this.controller = controller;
        this.dialogVisible = dialogVisible;
        this.onAction = onAction;
        this.resultTransition = resultTransition;
        this.primaryText = primaryText;
        this.phase = phase;
        this.enabled = enabled;
        this.overlayVisible = overlayVisible;
        this.counter = counter;
        this.dialogKey = dialogKey;
        this.content = content;
        this.onDismiss = onDismiss;
        this.permissionCallback = permissionCallback;
        this.resultState = resultState;
        this.resultCounter = resultCounter;
        this.resultExtra = resultExtra;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer2 = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        // Passes the low bit of changedArg and whether its low two bits differ from 2. For
        // example, changedArg 2 gives 0 and false, which lets the composer skip the body through
        // the else branch.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ModifierRoot root = ModifierFactory.root;
            ModifierChain a = ModifierOps.background(root, ParticleKind.DEFAULT, SurfaceShape.DEFAULT);
            AlignmentSpec alignment = AlignmentDefaults.DEFAULT;
            // Outer container node
            LayoutMeasurePolicy d = Effects.measurePolicy(alignment, false);
            // The composite key is the hash of the composer's current composition key, taken
            // before the node starts.
            int hashCode = Long.hashCode(composer2.compositionKey);
            LocalValueMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            ModifierChain e = QualifiersHelper.materialize(composer2, a);
            composer2.startReusableNode();
            // While inserting, a new ActiveNode is created; otherwise the existing node is reused,
            // and the NodeUpdater calls below apply to whichever node is current.
            if (composer2.inserting) {
                composer2.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer2, d);
            NodeUpdater.set(ComposeKeys.SET_LOCAL_MAP, composer2, currentCompositionLocalMap);
            NodeUpdater.set(ComposeKeys.SET_COMPOSITE_KEY, composer2, Integer.valueOf(hashCode));
            NodeUpdater.checkKey(composer2);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer2, e);
            // Inner node carrying the scan context modifier
            ModifierChain contextModifier = ModifierCombiner.combine(root, this.scanContext);
            LayoutMeasurePolicy d2 = Effects.measurePolicy(alignment, false);
            int hashCode2 = Long.hashCode(composer2.compositionKey);
            LocalValueMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
            ModifierChain e2 = QualifiersHelper.materialize(composer2, contextModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer2, d2);
            NodeUpdater.set(ComposeKeys.SET_LOCAL_MAP, composer2, currentCompositionLocalMap2);
            Bits2.set(hashCode2, composer2, ComposeKeys.SET_COMPOSITE_KEY, composer2);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer2, e2);
            // The crossfade target is true only while the phase's current value is a CapturePhase,
            // so the content swaps when the phase enters or leaves capture.
            Boolean capturing = (ScanPhase) this.phase.getValue() instanceof CapturePhase;
            AnimSpec phaseSpec = Tweens.tween(350, 2, Easings.STANDARD);
            final ScanController controller = this.controller;
            final LiveValue overlayVisible = this.overlayVisible;
            final Counter2 counter = this.counter;
            final LiveValue dialogVisible = this.dialogVisible;
            final Counter2 dialogKey = this.dialogKey;
            final Callback1 onAction = this.onAction;
            ScanPhaseContent phaseContent = new ScanPhaseContent(controller, this.enabled, overlayVisible, counter, dialogVisible, dialogKey, onAction, this.content, this.onDismiss, this.permissionCallback);
            Palette overlayState = overlayVisible;
            // phaseContent receives the same controller, overlay, counter, dialog and action
            // objects that the later sections use, so the phase content and the rest of the screen
            // work on shared state.
            Crossfades.crossfade(capturing, null, phaseSpec, "phase", LambdaFactory.composableLambda(1369738451, phaseContent, composer2), composer2, 27648);
            composer2.endGroup(true);
            // Overlay visibility is read from overlayVisible during this run and drives the enter
            // and exit animations below.
            boolean showOverlay = (Boolean) overlayState.getValue();
            AnimSpec c2 = AnimationSpecs.defaultSpec();
            Object rememberedValue = composer2.rememberedValue();
            ComposeKeys empty = CompositionSentinel.EMPTY;
            // EMPTY means nothing is stored in this slot yet, so the function is built once and
            // then reused.
            if (rememberedValue == empty) {
                rememberedValue = new SwitchFunction((byte) 20);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The overlay enters by sliding in and fading in, and exits with the mirror pair
            // below. Both slide directions come from remembered functions.
            EnterEffect a2 = Transitions.slideIn(c2, (Callback1) rememberedValue).plus(Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2));
            AnimSpec d4 = AnimationSpecs.defaultSpec();
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SwitchFunction((byte) 20);
                composer2.updateRememberedValue(rememberedValue2);
            }
            VisibilityAnimations.forFlag(showOverlay, null, a2, Transitions.slideOut(d4, (Callback1) rememberedValue2).plus(Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2)), null,
                    LambdaFactory.composableLambda(1880041894, new ComposableBodies(controller, overlayState, counter, (byte) 1), composer2), composer2, 196608, 18);
            // Each branch opens a replaceable group with its own key, so showing and hiding the
            // dialog stay distinct groups. The movable group is keyed by dialogKey's count, so a
            // new count gives the dialog a fresh identity.
            if ((Boolean) dialogVisible.getValue()) {
                composer2.startReplaceableGroup(-680947390);
                composer2.startMovableGroup(947865824, dialogKey.getCount());
                boolean changed = composer2.changed(dialogVisible);
                Object rememberedValue3 = composer2.rememberedValue();
                // The dismiss action wraps dialogVisible and is rebuilt only when that object
                // changes or the slot is empty.
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new StateToggle(dialogVisible, (byte) 4);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Callback0 dismissAction = (Callback0) rememberedValue3;
                boolean changed2 = composer2.changed(onAction);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new CallbackAdapter(onAction, (byte) 0);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                ScanDialogs.dialog(8, controller, dismissAction, (Callback1) rememberedValue4, composer2);
                // The first endGroup closes the movable group and the second closes the
                // replaceable group, in reverse order of opening.
                composer2.endGroup(false);
                composer2.endGroup(false);
            } else {
                // An empty group in the hidden case keeps the group structure matched with the
                // shown case.
                composer2.startReplaceableGroup(-680684076);
                composer2.endGroup(false);
            }
            EasingCurve resultEasing = AnimationSpecs.DEFAULT_EASING;
            // The result panel only slides, with tweens of 350 and the default easing; unlike the
            // overlay, it has no fade.
            AnimSpec c3 = Tweens.tween(350, 2, resultEasing);
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new SwitchFunction((byte) 20);
                composer2.updateRememberedValue(rememberedValue5);
            }
            EnterEffect a3 = Transitions.slideIn(c3, (Callback1) rememberedValue5);
            AnimSpec d5 = Tweens.tween(350, 2, resultEasing);
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new SwitchFunction((byte) 20);
                composer2.updateRememberedValue(rememberedValue6);
            }
            ExitEffect g = Transitions.slideOut(d5, (Callback1) rememberedValue6);
            LambdaHandle resultContent = LambdaFactory.composableLambda(1275990109, new ResultContent(this.resultState, controller, this.resultCounter, this.resultExtra), composer2);
            // Visibility here follows the resultTransition state object instead of a boolean flag.
            VisibilityAnimations.forState(this.resultTransition, null, a3, g, null, resultContent, composer2, 196608);
            LiveValue primaryText = this.primaryText;
            // Both footer texts are read during this run, so a change to either value shows up on
            // the next run.
            String primary = (String) primaryText.getValue();
            String secondary = (String) this.secondaryText.getValue();
            boolean changed3 = composer2.changed(onAction);
            Object rememberedValue7 = composer2.rememberedValue();
            // A separate adapter over the same onAction as the dialog's, built with a different
            // mode byte and rebuilt when onAction changes.
            if (changed3 || rememberedValue7 == empty) {
                rememberedValue7 = new CallbackAdapter(onAction, (byte) 1);
                composer2.updateRememberedValue(rememberedValue7);
            }
            Callback1 footerAction = (Callback1) rememberedValue7;
            boolean changed4 = composer2.changed(primaryText);
            Object rememberedValue8 = composer2.rememberedValue();
            // The second footer callback wraps primaryText and is rebuilt when that LiveValue
            // changes.
            if (changed4 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionHolder(primaryText, (byte) 6);
                composer2.updateRememberedValue(rememberedValue8);
            }
            ScanFooter.render(controller, primary, secondary, footerAction, (Callback1) rememberedValue8, composer2, 8);
            composer2.endGroup(true);
        } else {
            // When the body does not need to run, the composer jumps past the whole group and
            // emits nothing.
            composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
