/*
 * Builds three composable UI pieces against a composer that records groups and layout nodes: a
 * titled card with an optional card-wide click and a close button, a row hosting a scan-progress
 * dialog and a status-message dialog, and a panel whose layout node is bound to a remembered
 * ViewState. Each composable opens a restart group and folds per-parameter change bits into a
 * dirty mask. It then either emits its nodes or skips to the group end. Nodes are created while
 * inserting and reused afterwards, then configured through shared setter keys. Each ends by
 * storing a restart lambda that holds its arguments, and Panel hands its work to PanelContent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComposeDialogs {
    public static final DialogStyle defaultInstance = new DialogStyle((byte) 21);
    public static final Object lock = new Object();

    /**
     * Change bits use a three-bit slot per parameter starting at bit 1 (title 1-3, subtitle 4-6,
     * closeLabel 7-9, onClose 10-12, onClick 13-15), with bit 0 handled separately. A slot gets 2
     * when the composer reports no change and 4 when it reports one, shifted to the slot's
     * position. Only subtitle, onClose and onClick are compared here, so the title and closeLabel
     * slots hold only what the caller put in changed.
     */
    public static final void TitledCard(String title, String subtitle, String closeLabel, Function0 onClose, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2027588391);
        // The subtitle slot is queried every time and ORed with the caller bits; a changed
        // subtitle adds 32, an unchanged one 16.
        int flags = (composer.changed(subtitle) ? 32 : 16) | changed;
        // onClose is compared only when the caller left its slot (mask 0xc00) empty.
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults: onClick was left out by the caller.
        int clickDefaulted = defaults & 0x10;
        int allFlags;
        Function0 click;
        // A defaulted onClick gets both slot bits (0x6000 = 8192 | 16384) without asking the
        // composer; otherwise its instance is compared.
        if (clickDefaulted != 0) {
            allFlags = flags | 0x6000;
            click = onClick;
        } else {
            click = onClick;
            allFlags = flags | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        // allFlags & 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and it equals 9362 (0x2492) only
        // when bit 0 is clear and every slot has its unchanged bit set; in any other case the
        // second argument is true.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2493) != 9362)) {
            // The onClick default is applied only inside the executing branch, so a skipped call
            // keeps the passed value in click.
            if (clickDefaulted != 0) {
                click = null;
            }
            RoundedShape shape = ShapeFactory.rounded(4.0F);
            ModifierChain clickArea = BaseModifier.INSTANCE;
            // The card is limited by widthIn to 0..460, filled to full width, then given a
            // background in the rounded shape built from 4.0F.
            ModifierChain card = Surfaces.cardBackground(ModifierFactory.fillWidth(ModifierFactory.widthIn(clickArea, 0.0F, 460.0F, 1), 1.0F), shape, null, composer, 6);
            // base holds the plain starting modifier so the close button can be built from it
            // without the card-wide click.
            ModifierChain base;
            // Each branch opens a replaceable group with its own key; the shared endGroup below
            // closes whichever one was opened.
            if (click != null) {
                composer.startReplaceableGroup(1402719509);
                base = clickArea;
                clickArea = Clickables.clickable(base, false, null, null, click, composer, 7);
            } else {
                base = clickArea;
                composer.startReplaceableGroup(1402720577);
            }
            composer.endGroup(false);
            // The clickable part, when present, is chained after the card background.
            ModifierChain cardModifier = card.then(clickArea);
            VerticalAlign top = Alignments.RowTop;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            ProgressiveThrottle rowLocals = composer.activityHost();
            ModifierChain rowModifier = Materializer.materialize(composer, cardModifier);
            UiNode.helper.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.layoutNode;
            // A new node is created only while the composer is inserting; otherwise the current
            // node is reused and the setters below are applied to it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter keys and the node constructor are reused for the text column and the
            // close-button box created below.
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rowKey);
            NodeUpdater.init(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowModifier);
            // The text column takes a weight of 1.0F with its flag set to true and is padded with
            // 14.0F, 11.0F, 0.0F and 12.0F.
            ModifierChain textArea = Modifiers.paddingEach(new WeightModifier(1.0F, true), 14.0F, 11.0F, 0.0F, 12.0F, 4);
            // Children of the text column are spaced 3.0F apart.
            LinearMeasurePolicy textPolicy = RowColumn.measurePolicy(new SpacedAlignedArrangement(3.0F, true, new AlignmentRule((byte) 1)), Alignments.CenterVertically, composer, 6);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            ProgressiveThrottle textLocals = composer.activityHost();
            ModifierChain textModifier = Materializer.materialize(composer, textArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, textLocals);
            ComposeHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            TextStyles styles = TextStyles.INSTANCE;
            TextAppearance titleStyle = TextStyles.create(12.0F, FontWeights.TITLE, 0.0F, 12);
            long titleColor = ColorPalette.TITLE;
            TextViews.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextAppearance subtitleStyle = TextStyles.createFor(styles, 13.0F, null, 3.0F, 6);
            // allFlags >> 3 & 0xe moves the subtitle slot (bits 4-6) into bits 1-3, the
            // first-argument slot of text; a changed subtitle (32) arrives as 4 and an unchanged
            // one (16) as 2, while the title call passes a fixed 6.
            TextViews.text(subtitle, null, ColorPalette.SUBTITLE, null, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, allFlags >> 3 & 0xe, 0, 131066);
            // Closes the text column node; the row stays open, so the close button becomes its
            // next child.
            composer.endGroup(true);
            // Close button
            ModifierChain closeArea = Clickables.describedAs(Clickables.clickable(ModifierFactory.size(base, 44.0F), false, null, null, onClose, composer, 7), closeLabel);
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.BoxContent, false);
            int closeKeyHash = Long.hashCode(composer.compositeKeyHash);
            ProgressiveThrottle closeLocals = composer.activityHost();
            ModifierChain closeModifier = Materializer.materialize(composer, closeArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, closeLocals);
            ComposeHelpers.setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, closeModifier);
            // The close icon reuses the title colour.
            IconViews.icon(IconKind.CLOSE, 11.0F, titleColor, null, null, composer, 54, 24);
            // The first endGroup closes the close-button box and the second closes the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets the composer run this call again; it captures the current
        // arguments, with click in place of onClick, and the original changed and defaults masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionLambda(title, subtitle, closeLabel, onClose, click, changed, defaults);
        }
    }

    /**
     * Slots are model at bits 1-3 (2/4) and modifier at bits 4-6 (16/32); both are always queried
     * and ORed with the caller bits.
     */
    public static final void ShowStatusDialogs(final ScanController model, final ModifierChain modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(1608996049);
        int dirty = (composer.changedInstance(model) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // Mask 19 keeps bits 0, 1 and 4, and 18 is bits 1 and 4, so the body is skipped only when
        // both slots report no change and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LiveValue progress = StateCollector2.collect(model.scanProgress, composer);
            LiveValue message = StateCollector2.collect(model.status.message, composer);
            ExternalLinkOpener externalLinkOpener = (ExternalLinkOpener) composer.consume(Locals.current);
            // The flag is created only on the first composition at this position, while the slot
            // still holds EmptyMarker.VALUE; it starts false and this method never resets it, so
            // dismissed keeps its value across recompositions.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == EmptyMarker.VALUE) {
                objRememberedValue = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            LiveValue dismissed = (MutableLiveValue) objRememberedValue;
            // The outer row fills the width, is padded with 12.0f and 0.0f, and spaces its
            // children 8.0f apart.
            ModifierChain padded = Modifiers.paddingSymmetric(ModifierFactory.fillWidth(modifier, 1.0f), 12.0f, 0.0f, 2);
            AlignmentRule alignmentRule = new AlignmentRule((byte) 1);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0f, true, alignmentRule);
            LinearMeasurePolicy measurePolicy = RowColumn.measurePolicy(spacedAlignedArrangement, Alignments.CenterVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ProgressiveThrottle progressiveThrottleActivityHost = composer.activityHost();
            ModifierChain materialized = Materializer.materialize(composer, padded);
            UiNode.helper.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, progressiveThrottleActivityHost);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // Scan progress stays visible until it is dismissed.
            AlertDialogs.show(progress.getValue() != null && !((Boolean) dismissed.getValue()), null, Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2),
                    Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2), null, KeyEventHelpers.rememberAnimationState(-1532570081, new ProgressDialogContent(progress, dismissed, (byte) 3), composer), composer, 1572870);
            // The message dialog depends only on message being non-null, independent of the
            // progress dialog, so both can be visible together; its body gets the model, the link
            // opener and the message.
            AlertDialogs.show(message.getValue() != null, null, Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2), Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2), null,
                    KeyEventHelpers.rememberAnimationState(1848157910, new ComposableBodies(model, externalLinkOpener, message, (byte) 2), composer), composer, 1572870);
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed mask, not the computed dirty bits.
            scope.updateBlock = new StatusDialogsRestart(model, modifier, changed, (byte) 2);
        }
    }

    public static final void Panel(ModifierChain modifier, MeasureBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1298353104);
        int dirty;
        // Caller bits in a slot (mask 6 for modifier, 48 for content) are used as given; the
        // composer is asked only when the caller left that slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            // The ViewState is built once from SlotPolicies.DEFAULT on first composition and
            // reused afterwards; PanelContent rebuilds its side-effect callback whenever a
            // different ViewState instance arrives.
            if (objRememberedValue == EmptyMarker.VALUE) {
                objRememberedValue = new ViewState(SlotPolicies.DEFAULT);
                composer.updateRememberedValue(objRememberedValue);
            }
            // (dirty << 3) & 1008 shifts the modifier and content slots (bits 1-6) into bits 4-9,
            // which are PanelContent's second and third slots, and leaves the state slot and bit 0
            // empty so PanelContent compares state itself; a changed modifier (4) becomes 32.
            PanelContent((ViewState) objRememberedValue, modifier, content, composer, (dirty << 3) & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelRestart(modifier, content, changed);
        }
    }

    public static final void PanelContent(final ViewState state, final ModifierChain modifier, final MeasureBlock content, UiComposer composer, final int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        // Slots are state (mask 6), modifier (48) and content (384); each is compared only when
        // the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps bits 0, 1, 4 and 7, and the result equals 146 only when all three slots
        // report no change and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            FocusHandle focusHandle = Focus.rememberFocus(composer);
            ModifierChain materialized = Materializer.materialize(composer, modifier);
            ProgressiveThrottle progressiveThrottleActivityHost = composer.activityHost();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // The ViewState supplies its own setter keys, binding the node to the state, the
            // remembered focus handle and the content block before the shared locals, modifier and
            // key-hash setters run.
            NodeUpdater.set(state.rootSetter, composer, state);
            NodeUpdater.set(state.parentSetter, composer, focusHandle);
            NodeUpdater.set(state.measureSetter, composer, content);
            UiNode.helper.getClass();
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, progressiveThrottleActivityHost);
            NodeUpdater.init(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, keyHashValue);
            composer.endGroup(true);
            // When the composer is not skipping, the side-effect callback is registered inside one
            // replaceable group; otherwise an empty group with a different key is opened and
            // closed.
            if (!composer.getSkipping()) {
                composer.startReplaceableGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(state);
                Object objRememberedValue = composer.rememberedValue();
                // The callback is rebuilt on first composition or when a different ViewState
                // instance arrives; otherwise the remembered one is passed to sideEffect again.
                if (stateChanged || objRememberedValue == EmptyMarker.VALUE) {
                    objRememberedValue = new PanelContentCallback(state, (byte) 10);
                    composer.updateRememberedValue(objRememberedValue);
                }
                SideEffects.sideEffect((Action) objRememberedValue, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1259187287);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelContentRestart(state, modifier, content, changed, (byte) 11);
        }
    }
}
