/*
 * Settings screen for choosing the vibration played on a find, together with the code that plays
 * the chosen pattern. The screen reads the saved settings and keeps a separately remembered
 * working selection. It lays out a header, a tappable preview, a scrolling row of mode chips and
 * an apply button. Tapping the preview, a chip or the button runs a remembered action object.
 * runVibration plays one haptic mode, or, for the by-price mode, launches one job per price
 * threshold, and then starts a flash job on the shared animatable.
 */
package unnamed;

import android.os.Vibrator;

import java.util.Iterator;
import java.util.List;

public abstract class VibrationSettingsKt {
    /**
     * Mode and label pairs in display order: the chip row shows them as listed, with by-price
     * first and off last.
     */
    public static final List OPTIONS;
    /**
     * Three entries that runVibration walks by position: a null first threshold, then 500 and
     * 1000, the same amounts that the by-price hint formats.
     */
    public static final List PRICE_THRESHOLDS;

    static {
        ValuePair[] options = new ValuePair[8];
        options[0] = new ValuePair(HapticMode.BY_PRICE, "By price");
        options[1] = new ValuePair(HapticMode.TAP, "Tap");
        options[2] = new ValuePair(HapticMode.TICK, "Tick");
        options[3] = new ValuePair(HapticMode.DOUBLE, "Double");
        options[4] = new ValuePair(HapticMode.RIPPLE, "Ripple");
        options[5] = new ValuePair(HapticMode.THUD, "Thud");
        options[6] = new ValuePair(HapticMode.SWELL, "Swell");
        options[7] = new ValuePair(HapticMode.OFF, "Off");
        OPTIONS = ListFactory.listOfAll(options);
        PRICE_THRESHOLDS = ListFactory.listOfAll(new Integer[]{null, 500, 1000});
    }

    public static final void VibrationSettingsScreen(ScanController scanController, NoArgFunction navigateBack, UiComposer composer, int changed) {
        ModuleHolder settingsStore = scanController.stateHolder;
        // This restart group is closed by endRestartGroup at the bottom of the method, on both the
        // run and the skip path.
        composer.startRestartGroup(1310131583);
        // Example: with changed 0, dirty becomes 4 when scanController is reported changed and 2
        // when it is not.
        int dirty = changed | (composer.changed(scanController) ? 4 : 2);
        // The second argument is true unless dirty & 0x13 equals 18; for example, dirty 2 gives 2,
        // so it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ObservedState settingsState = FlowStates.collectAsState((ValueFlow) settingsStore.settingsFlow, composer);
            // EMPTY marks a slot that has not been filled yet, so each remembered object below is
            // created only on the first pass and reused afterwards.
            Object rememberedState = composer.rememberedValue();
            ComposeKeys empty = RememberKeys.EMPTY;
            if (rememberedState == empty) {
                // The working selection starts from the saved haptics value and is not reset later
                // when the saved settings change.
                rememberedState = MutableStates.mutableStateOf(((ScanSettings) ((ValueFlow) settingsStore.settingsFlow).getValue()).haptics);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue hapticState = (MutableValue) rememberedState;
            Vibrator vibrator = (Vibrator) scanController.deviceMonitor.vibrator;
            // A null vibrator is treated like one without vibration. The flag is passed to the
            // preview's clickable and also chooses the icon, its color, the hint and the hint
            // color.
            boolean hasVibrator = vibrator != null && vibrator.hasVibrator();
            boolean isCurrent;
            // isCurrent compares the saved value with the working selection; it picks the button
            // label, and its negation is passed to the button.
            if (((ScanSettings) settingsState.getValue()).haptics == (HapticMode) hapticState.getValue()) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // Created once and then reused; the preview, chip and apply actions receive this
                // scope, and runVibration launches its jobs into it.
                rememberedScope = CompositionScopes.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedFlash = composer.rememberedValue();
            if (rememberedFlash == empty) {
                // The flash animatable starts at 1.0 and is shared by the ripple drawing, the
                // preview action and the chip actions.
                rememberedFlash = Animatables.animatableOf(1.0F);
                composer.updateRememberedValue(rememberedFlash);
            }
            FloatAnimatable flash = (FloatAnimatable) rememberedFlash;

            // Outer column filling the screen
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlignment start = Alignments.START;
            // Each layout node below takes the same steps: capture its measure policy, locals and
            // compound hash, materialize its modifier, then create a node on insertion or reuse
            // the existing one, and set policy, locals, hash and modifier on it.
            ColumnPolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap screenLocals = composer.currentLocals();
            UiModifier screenModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            // This node stays open for the whole body and is closed by the last endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, screenLocals);
            Integer screenHashValue = screenHash;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            NodeUpdater.set(setHash, composer, screenHashValue);
            NodeUpdater.commitHash(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, screenModifier);

            // Header with the top bar and the title
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier headerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 6.0F, 16.0F, 14.0F);
            ColumnPolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 1)), start, composer, 6);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            InlineHelpers.updateCompositeHash(headerHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            // navigateBack is passed to the top bar.
            SettingsWidgets.topBar("Settings", null, 0.0F, 0.0F, 0.0F, navigateBack, composer, 196614);
            TextStyles textStyles = TextStyles.INSTANCE;
            TextStyleSpec titleStyle = TextStyles.heading(6, 24.0F);
            long textColor = Palette.TEXT;
            TextViews.text("Card vibration", null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // Closes the header column before the preview begins.
            composer.endGroup(true);

            // Preview area that plays the selected vibration when tapped
            UiModifier previewModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            boolean scopeChanged = composer.changed(scope);
            int controllerBits = dirty & 0xe;
            // The cached preview action is rebuilt when the scope, controller or flash changes.
            // The bitwise | makes every changed call run, while the || skips
            // composer.changed(scanController) when controllerBits is 4.
            boolean previewChanged = scopeChanged | (controllerBits == 4 || composer.changed(scanController)) | composer.changed(flash);
            Object previewAction = composer.rememberedValue();
            if (previewChanged || previewAction == empty) {
                previewAction = new PlayVibrationAction(scanController, scope, hapticState, flash, (byte) 5);
                composer.updateRememberedValue(previewAction);
            }
            UiModifier clickableModifier = ClickModifiers.clickable(previewModifier, hasVibrator, null, "Play the selected vibration", (NoArgFunction) previewAction, composer, 2);
            ColumnPolicy previewPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(22.0F, false, new AlignmentLambda((byte) 3)), Alignments.CENTER_HORIZONTALLY, composer, 54);
            int previewHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap previewLocals = composer.currentLocals();
            UiModifier previewMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, previewPolicy);
            NodeUpdater.set(setLocals, composer, previewLocals);
            InlineHelpers.updateCompositeHash(previewHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, previewMaterialized);
            // A 132-size surface box centers a 92-size ripple canvas with the status icon drawn
            // over it.
            UiModifier iconBoxModifier = ClickModifiers.surface(0.0F, 7, 0L, SizeModifiers.size(base, 132.0F));
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            InlineHelpers.updateCompositeHash(boxHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            UiModifier rippleModifier = SizeModifiers.size(base, 92.0F);
            boolean flashChanged = composer.changed(flash);
            Object drawRipple = composer.rememberedValue();
            // The draw lambda is rebuilt only when the flash animatable changes.
            if (flashChanged || drawRipple == empty) {
                drawRipple = new AnimatedDraw(flash, (byte) 0);
                composer.updateRememberedValue(drawRipple);
            }
            Canvases.canvas(6, (SingleArgFunction) drawRipple, composer, rippleModifier);
            // Without a vibrator, the slashed phone icon is shown in the muted color; otherwise
            // the waves icon uses the text color.
            SettingsWidgets.statusIcon(!hasVibrator ? AppIcon.PHONE_SLASH : AppIcon.PHONE_WAVES, 44.0F, !hasVibrator ? Palette.MUTED : textColor, null, 0.06F, composer, 24624, 8);
            composer.endGroup(true);
            // The hint is chosen in order: no vibrator, then Off, then by-price thresholds, and
            // otherwise a generic prompt. For example, a device with a vibrator and Tick selected
            // shows "Tap to feel it".
            String hint = !hasVibrator ? "This device has no haptic engine"
                    : (HapticMode) hapticState.getValue() == HapticMode.OFF ? "Off \u2014 no tap on a find"
                    : (HapticMode) hapticState.getValue() == HapticMode.BY_PRICE
                    ? RuntimeHelpers.concat("Tap for bulk, Ripple over ", PriceFormatter.formatPrice(500), ", Swell over ", PriceFormatter.formatPrice(1000)) : "Tap to feel it";
            TextStyleSpec hintStyle = TextStyles.body(textStyles, 15.0F, null, 0.0F, 14);
            long hintColor = !hasVibrator ? Palette.MUTED : Palette.SECONDARY;
            TextViews.text(hint, Paddings.symmetricPadding(base, 24.0F, 0.0F, 2), hintColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130040);
            // Closes the preview column; the icon box was closed just above.
            composer.endGroup(true);

            // Mode picker and the apply button
            UiModifier optionsModifier = Paddings.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 14.0F, 5);
            ColumnPolicy optionsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 1)), start, composer, 6);
            int optionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap optionsLocals = composer.currentLocals();
            UiModifier optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, optionsPolicy);
            NodeUpdater.set(setLocals, composer, optionsLocals);
            InlineHelpers.updateCompositeHash(optionsHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, optionsMaterialized);
            SectionHeaders.header("vibration", Paddings.symmetricPadding(base, 16.0F, 0.0F, 2), 0L, composer, 54, 4);
            // The chip row scrolls horizontally with its own remembered scroll state, so the eight
            // chips can be wider than the screen.
            UiModifier rowModifier = Paddings.symmetricPadding(Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), false), 16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 1)), Alignments.TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            InlineHelpers.updateCompositeHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The chip loop sits inside this replace group, which is closed by endGroup(false)
            // right after the loop.
            composer.startReplaceGroup(701389948);
            for (ValuePair option : (List<ValuePair>) VibrationSettingsKt.OPTIONS) {
                HapticMode mode = (HapticMode) option.first;
                String label = (String) option.second;
                // Selection compares against the working value, not the saved settings.
                boolean selected = (HapticMode) hapticState.getValue() == mode;
                // Each chip's remembered action is rebuilt when its mode ordinal, the scope, the
                // controller or flash changes.
                boolean optionChanged = composer.changedInt(mode.ordinal()) | composer.changed(scope) | (controllerBits == 4 || composer.changed(scanController)) | composer.changed(flash);
                Object selectAction = composer.rememberedValue();
                if (optionChanged || selectAction == empty) {
                    selectAction = new SelectModeAction(mode, hapticState, scanController, scope, flash, (byte) 2);
                    composer.updateRememberedValue(selectAction);
                }
                SettingsWidgets.optionChip(label, selected, null, (NoArgFunction) selectAction, composer, 0);
            }
            composer.endGroup(false);
            // Closes the chip row.
            composer.endGroup(true);
            String buttonLabel = isCurrent ? "In use on a find" : "Use this on a find";
            boolean controllerChanged = controllerBits == 4 || composer.changed(scanController);
            Object applyAction = composer.rememberedValue();
            // The apply action is rebuilt only when the controller changes; the working state
            // object it holds is the same remembered instance on every pass.
            if (controllerChanged || applyAction == empty) {
                applyAction = new ApplyModeAction(scanController, hapticState, (byte) 2);
                composer.updateRememberedValue(applyAction);
            }
            Buttons.primaryButton(buttonLabel, (NoArgFunction) applyAction, Paddings.paddingWithDefaults(base, 16.0F, 4.0F, 16.0F, 0.0F, 8), !isCurrent, 0.55F, 0.0F, 0.0F, composer, 24960, 224);
            // Closes the options column.
            composer.endGroup(true);
            // Closes the outer screen column opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block calls the screen again with the original changed value, not with
            // dirty.
            restartScope.updateBlock = new RestartAction(scanController, navigateBack, changed, (byte) 3);
        }
    }

    public static final void runVibration(ScanController scanController, TaskScope scope, MutableValue hapticState, FloatAnimatable flash) {
        // Off plays nothing and also starts no flash.
        if ((HapticMode) hapticState.getValue() == HapticMode.OFF) {
            return;
        }
        if ((HapticMode) hapticState.getValue() == HapticMode.BY_PRICE) {
            // One tap per price tier
            Iterator iterator = PRICE_THRESHOLDS.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the position counter overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Integer threshold = (Integer) item;
                // Each threshold gets its own job with its position: 0 gets null, 1 gets 500 and 2
                // gets 1000. The loop does not wait for any job.
                Launcher.launch(scope, null, null, new PriceTapJob(index, scanController, threshold, null), 3);
                index = nextIndex;
            }
        } else {
            // Every mode other than Off and by-price is played directly through the device
            // monitor.
            scanController.deviceMonitor.playHaptic((HapticMode) hapticState.getValue(), null);
        }
        // The flash job starts for every mode except Off, after the haptic work has been started.
        Launcher.launch(scope, null, null, new FlashJob(flash, null, (byte) 2), 3);
    }
}
