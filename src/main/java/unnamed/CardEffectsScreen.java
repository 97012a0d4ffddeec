/*
 * Builds the card effects settings page and the drawing helpers for its preview.
 * CardEffectsContent lays out a full-size column with a header, a weighted preview box, a
 * horizontally scrolling row of chips from effectOptions, and an apply button. The picked style
 * lives in remembered state that starts at the default style; it is compared with the controller's
 * saved cardAura to choose the button text and its enabled flag. The preview stacks
 * TimeDrivenAnimation, a wall-clock-seeded clock handed to a launched job and an overlay drawer,
 * under the card renderer, which reads a remembered timeline and the picked style. drawCardGlow
 * and drawGlowStrip paint a stylised card from packed float pairs, and glowShapeAt derives a
 * slowly drifting glow shape from a time value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CardEffectsScreen {

    /**
     * Pairs of style and chip label; their list order is the order the chips appear in, and "Off"
     * comes last.
     */
    public static final List effectOptions;

    static {
        effectOptions = ListFactory.listOfAll(new ValuePair[]{
                new ValuePair(AuraStyle.CORNERS, "Corners"),
                new ValuePair(AuraStyle.COMET, "Comet"),
                new ValuePair(AuraStyle.EMBER, "Embers"),
                new ValuePair(AuraStyle.AURORA, "Aurora"),
                new ValuePair(AuraStyle.SHEEN, "Sheen"),
                new ValuePair(AuraStyle.SONAR, "Sonar"),
                new ValuePair(AuraStyle.PRISM, "Prism"),
                new ValuePair(AuraStyle.RIM, "Rim light"),
                new ValuePair(AuraStyle.FLOAT, "Lift"),
                new ValuePair(AuraStyle.MIST, "Mist"),
                new ValuePair(AuraStyle.OFF, "Off")
        });
    }

    /**
     * Card effects settings page: a header, a live preview of the selected effect,
     * a row of effect choices and a button that applies the choice to the camera.
     */
    public static final void CardEffectsContent(ScanController controller, NoArgFunction content, UiComposer composer, int changed) {
        // Throws NullPointerException for a null content callback before the group starts.
        content.getClass();
        // Opens the restart group that endRestartGroup closes at the end; every path, skipped or
        // not, has to reach that call.
        composer.startRestartGroup(362701015);
        // Bits 1 to 3 describe controller: 4 if it changed, 2 if not. The second argument of
        // shouldExecute is false only when dirty & 0x13 equals 18; for example, changed = 16 with
        // the same controller gives 18, while changed = 0 gives 2.
        int dirty = changed | (composer.changed(controller) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The saved settings are read on every composition, and their cardAura alone decides
            // whether the picked style is already in use.
            LiveValue settings = StateCollector2.collect(controller.settings.state, composer);
            // Remembered slots are read in a fixed call order, so adding, removing or reordering
            // any remember block shifts every slot after it.
            Object remembered = composer.rememberedValue();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                AuraStyle.Companion.getClass();
                // The picker opens on the default style, not on the saved one; inUse is true at
                // first only when the saved style is the default.
                remembered = MutableStates.mutableStateOf(AuraStyle.DEFAULT_STYLE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue selectedState = (MutableValue) remembered;
            boolean inUse;
            // Compares the two styles by identity.
            if (((ScanSettings) settings.getValue()).cardAura == (AuraStyle) selectedState.getValue()) {
                inUse = true;
            } else {
                inUse = false;
            }
            Object rememberedTimeline = composer.rememberedValue();
            if (rememberedTimeline == empty) {
                rememberedTimeline = new EffectTimeline();
                composer.updateRememberedValue(rememberedTimeline);
            }
            EffectTimeline easedTime = (EffectTimeline) rememberedTimeline;
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // The size state starts at packed value 0 and is read below as the key for the
                // size job.
                rememberedSize = MutableStates.mutableStateOf(new PackedClampedPair(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableValue pass = (MutableValue) rememberedSize;
            PackedClampedPair size = (PackedClampedPair) pass.getValue();
            long key1 = size.packed;
            boolean timelineChanged = composer.changed(easedTime);
            Object sizeJob = composer.rememberedValue();
            // The size job is rebuilt the first time through and again whenever the remembered
            // timeline changes.
            if (timelineChanged || sizeJob == empty) {
                sizeJob = new TimelineSizeJob(easedTime, pass, null);
                composer.updateRememberedValue(sizeJob);
            }
            // The current size is passed as the effect's key alongside the remembered job.
            EffectSupport.launchedEffect((SuspendBlock) sizeJob, composer, size);
            boolean timelineChanged2 = composer.changed(easedTime);
            Object disposeCallback = composer.rememberedValue();
            if (timelineChanged2 || disposeCallback == empty) {
                disposeCallback = new TimelineDisposer(easedTime, (byte) 13);
                composer.updateRememberedValue(disposeCallback);
            }
            Function1 onDispose = (Function1) disposeCallback;
            // The constant key means this disposable effect is set up once while the page stays in
            // composition; the callback built from the timeline is its dispose action.
            EffectSupport.disposableEffect(NoValue.INSTANCE, onDispose, composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlign start = Alignments.START;
            // The outer column's measure policy uses top arrangement and start alignment; the
            // column itself fills the whole size.
            ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            // Every layout node here follows the same order: take the key hash, locals and
            // materialized modifier, start a reusable node, create it when inserting or reuse it
            // otherwise, then set the policy, locals, key hash and modifier. Each of the five
            // startReusableNode calls is closed by one end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = ComposeKeys.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.markKeyHashSet(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            ModifierRoot base = EmptyModifier.INSTANCE;
            // The header fills the width and its children are spaced 2 apart.
            ModifierChain headerModifier = Modifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 6.0F, 16.0F, 14.0F);
            ColumnPolicy headerPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(2.0F, true, new AlignmentSelector((byte) 1)), start, composer, 6);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            ModifierChain headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            ComposeHelpers.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            SettingsWidgets.topBar("Settings", null, 0.0F, 0.0F, 0.0F, content, composer, 196614);
            FontCache fonts = FontCache.INSTANCE;
            TextStyleSpec titleStyle = TextStyles.heading(6, 24.0F);
            // The title uses heading style 6 at size 24 and the palette text colour.
            TextViews.text("Card effects", null, Palette.TEXT, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // Closes the header column; the preview box opens next as a sibling.
            composer.end(true);
            // Weight 1 with fill lets the preview take the height that the header, picker and
            // button leave free, with its background clipped to a rectangle.
            ModifierChain previewBase = ClickModifiers.surface(-10.0F, 5, 0L, Clipping.clip(Backgrounds.background(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), Palette.CARD_BACKGROUND, Shapes.RECTANGLE), Shapes.RECTANGLE));
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new ComposeAction(pass, (byte) 2);
                composer.updateRememberedValue(sizeCallback);
            }
            // The remembered callback, built from the size state, is chained after the preview's
            // surface, background and clip.
            ModifierChain previewModifier = ModifierUtils.then(previewBase, (Function1) sizeCallback);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int previewHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap previewLocals = composer.currentLocalMap();
            ModifierChain previewMaterialized = ModifierMaterializer.materialize(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, previewLocals);
            ComposeHelpers.setCompositeKeyHash(previewHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, previewMaterialized);
            // The animated backdrop is emitted first, so the card renderer comes after it in the
            // box.
            TimeDrivenAnimation(fillMaxSize, composer, 6);
            // The preview shows the picked style, not the saved one, so a choice is visible before
            // it is applied.
            CardRenderer.render(easedTime, (AuraStyle) selectedState.getValue(), fillMaxSize, false, composer, 3464, 0);
            composer.end(true);
            // The picker column sits between the preview and the button, with chips spaced 6
            // apart.
            ModifierChain pickerModifier = Modifiers.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 14.0F, 5);
            ColumnPolicy pickerPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 1)), start, composer, 6);
            int pickerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap pickerLocals = composer.currentLocalMap();
            ModifierChain pickerMaterialized = ModifierMaterializer.materialize(composer, pickerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, pickerPolicy);
            NodeUpdater.set(setLocalMap, composer, pickerLocals);
            ComposeHelpers.setCompositeKeyHash(pickerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, pickerMaterialized);
            SectionLabels.label("effect", Modifiers.symmetricPadding(base, 16.0F, 0.0F, 2), 0L, composer, 54, 4);
            // The chip row fills the width, scrolls horizontally with remembered scroll state and
            // has 16 of horizontal padding.
            ModifierChain rowModifier = Modifiers.symmetricPadding(Scrolling.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), false), 16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 1)), Alignments.CENTER_VERTICALLY, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The loop runs inside its own replace group, closed by end(false) before the picker
            // column ends.
            composer.startReplaceGroup(-911341248);
            for (ValuePair option : (List<ValuePair>) effectOptions) {
                AuraStyle style = (AuraStyle) option.first;
                String label = (String) option.second;
                boolean selected = (AuraStyle) selectedState.getValue() == style;
                // The select action is rebuilt when the style ordinal recorded at this slot
                // differs; otherwise the remembered action is reused.
                boolean styleChanged = composer.changedInt(style.ordinal());
                Object onSelect = composer.rememberedValue();
                if (styleChanged || onSelect == empty) {
                    onSelect = new TaggedAction(style, selectedState, (byte) 11);
                    composer.updateRememberedValue(onSelect);
                }
                // Exactly one chip is marked selected, the one whose style is identical to the
                // picked state.
                SettingsWidgets.optionChip(label, selected, null, (NoArgFunction) onSelect, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            String text;
            if (inUse) {
                text = "In use on the camera";
            } else {
                text = "Use this on the camera";
            }
            // If dirty already marks controller as changed (bits 0xe equal to 4), the action is
            // rebuilt without asking the composer; otherwise composer.changed(controller) decides.
            int controllerChanged = (dirty & 0xe) != 4 && !composer.changed(controller) ? 0 : 1;
            Object onClick = composer.rememberedValue();
            if (controllerChanged != 0 || onClick == empty) {
                onClick = new ControllerAction(controller, selectedState, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The button is enabled only while the picked style differs from the saved one, so
            // applying the style in use is not offered.
            Buttons.primaryButton(text, (NoArgFunction) onClick, Modifiers.paddingWithDefaults(base, 16.0F, 4.0F, 16.0F, 0.0F, 8), !inUse, 0.55F, 0.0F, 0.0F, composer, 24960, 224);
            // The first end(true) closes the picker column and the second closes the outer page
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            // When execution is not needed, the whole group is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // On restart the page is re-run with the caller's original changed bits, not the
            // computed dirty value.
            endRestartGroup2.block = new RestartAction(controller, content, changed, (byte) 0);
        }
    }

    /**
     * Draws the time-driven backdrop. The clock, its launched job and its overlay drawer are each
     * remembered once, so they survive recomposition and the clock keeps its first start time.
     */
    public static final void TimeDrivenAnimation(ModifierChain modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-2028140409);
        // The second argument is false only when changed & 3 equals 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object p = composer.rememberedValue();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (p == empty) {
                // The start time is wall-clock seconds as a double; for example, 12345 ms gives
                // 12.345.
                double startSeconds = System.currentTimeMillis() / 1000.0;
                p = new DoubleState(startSeconds);
                composer.updateRememberedValue(p);
            }
            DoubleState clock = (DoubleState) p;
            Object p2 = composer.rememberedValue();
            if (p2 == empty) {
                // The job receives the same clock instance that the drawer reads.
                p2 = new TaggedJob(clock, null, (byte) 1);
                composer.updateRememberedValue(p2);
            }
            // The constant key means the job is launched once while this node stays in
            // composition.
            EffectSupport.launchedEffect((SuspendBlock) p2, composer, NoValue.INSTANCE);
            Object p3 = composer.rememberedValue();
            if (p3 == empty) {
                p3 = new OverlayDrawer(clock, (byte) 0);
                composer.updateRememberedValue(p3);
            }
            lq5.a(54, (Function1) p3, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope task = composer.endRestartGroup();
        if (task != null) {
            // On restart the same modifier and changed bits are passed again.
            task.block = new ModifierBlock(modifier, changed, (byte) 0);
        }
    }

    // Offsets and sizes are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
    public static final void drawCardGlow(vt0 scope, long origin, float w, float h) {
        // The corner radius is 5% of the width; w = 200 gives 10.
        float corner = w * 0.05F;
        // Two-stop vertical gradient for the card body.
        List glowColors = ListFactory.listOfAll(new ColorValue[]{new ColorValue(Palette.GLOW_TOP), new ColorValue(Palette.GLOW_BOTTOM)});
        int topBits = (int) (origin & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float bottom = Float.intBitsToFloat(topBits) + h;
        // Both gradient ends have x = 0 and span from the card's top to its bottom, so the
        // gradient runs vertically; a top of 20 and h = 300 give (0, 20) to (0, 320).
        long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        vt0.F(scope, new Gradient(glowColors, null, gradientStart, gradientEnd), origin,
                (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL,
                (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 240);
        // The ring is 2.2% of the width but never thinner than 1: w = 200 gives 4.4, and w = 30
        // gives 0.66, which is raised to 1.
        float ringWidth = Math.max(1.0F, 0.022F * w);
        long ringColor = ColorValue.withAlpha(Palette.RIM, 0.85F);
        // x comes from the high 32 bits of origin and y from the low 32 bits.
        int leftBits = (int) (origin >> 32);
        float left = Float.intBitsToFloat(leftBits);
        float halfRing = ringWidth / 2.0F;
        // The ring is inset by half its width on every side and its size shrinks by the full
        // width, so the ring sits inside the card edges; w = 200 gives an inset of 2.2 and a width
        // of 195.6.
        float ringTop = Float.intBitsToFloat(topBits) + halfRing;
        long ringLeftBits = Float.floatToRawIntBits(left + halfRing);
        int ringTopBits = Float.floatToRawIntBits(ringTop);
        long ringSize = (long) Float.floatToRawIntBits(w - ringWidth) << 32 | Float.floatToRawIntBits(h - ringWidth) & 0xffffffffL;
        // The inner corner is shrunk by the same half width and clamped at 0 so it never turns
        // negative.
        float ringCorner = Math.max(0.0F, corner - halfRing);
        vt0.o0(scope, ringColor, ringLeftBits << 32 | ringTopBits & 0xffffffffL, ringSize,
                (long) Float.floatToRawIntBits(ringCorner) << 32 | Float.floatToRawIntBits(ringCorner) & 0xffffffffL,
                new Stroke(ringWidth, 0.0F, 0, 0, null, 30), 224);
        // Side padding is 5.5% of the width, and the gap between rows is 1.8% of the height.
        float pad = 0.055F * w;
        float rowH = h * 0.018F;
        float stripLeft = Float.intBitsToFloat(leftBits) + pad;
        float innerW = w - 2.0F * pad;
        // A shared cursor, advanced by drawGlowStrip and by this method, so each block starts
        // below the one before it.
        FloatCursor y = new FloatCursor();
        y.value = Float.intBitsToFloat(topBits) + pad;
        // The first strip is 6.2% of the height tall.
        drawGlowStrip(scope, stripLeft, y, innerW, rowH, h * 0.062F);
        // The band is 44% of the height, and its gradient runs diagonally from the band's top-left
        // to its bottom-right.
        float bandH = 0.44F * h;
        List bandColors = ListFactory.listOfAll(new ColorValue[]{new ColorValue(Palette.BAND_TOP), new ColorValue(Palette.BAND_BOTTOM)});
        float bandTop = y.value;
        long bandStart = (long) Float.floatToRawIntBits(stripLeft) << 32 | Float.floatToRawIntBits(bandTop) & 0xffffffffL;
        float bandBottom = y.value + bandH;
        long bandEnd = (long) Float.floatToRawIntBits(stripLeft + innerW) << 32 | Float.floatToRawIntBits(bandBottom) & 0xffffffffL;
        Gradient bandBrush = new Gradient(bandColors, null, bandStart, bandEnd);
        float bandY = y.value;
        long bandOffset = (long) Float.floatToRawIntBits(stripLeft) << 32 | Float.floatToRawIntBits(bandY) & 0xffffffffL;
        long bandSize = (long) Float.floatToRawIntBits(innerW) << 32 | Float.floatToRawIntBits(bandH) & 0xffffffffL;
        float bandCorner = 0.4F * corner;
        vt0.F(scope, bandBrush, bandOffset, bandSize,
                (long) Float.floatToRawIntBits(bandCorner) << 32 | Float.floatToRawIntBits(bandCorner) & 0xffffffffL,
                null, 240);
        // Moves the cursor past the band plus one row gap before the second strip.
        y.value = bandH + rowH + y.value;
        drawGlowStrip(scope, stripLeft, y, innerW, rowH, h * 0.05F);
        float lineH = 0.017F * h;
        // Five text-like lines; the last is 42% and the others 74% of the full card width, not of
        // the inner width.
        for (int line = 0; line < 5; line++) {
            long lineColor = ColorValue.withAlpha(Palette.LINE, 0.24F);
            float lineY = y.value;
            long lineOffset = (long) Float.floatToRawIntBits(stripLeft) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            long lineSize = (long) Float.floatToRawIntBits((line == 4 ? 0.42F : 0.74F) * w) << 32
                    | Float.floatToRawIntBits(lineH) & 0xffffffffL;
            // A corner radius of half the line height gives each line fully rounded ends.
            float lineCorner = lineH / 2.0F;
            vt0.o0(scope, lineColor, lineOffset, lineSize,
                    (long) Float.floatToRawIntBits(lineCorner) << 32 | Float.floatToRawIntBits(lineCorner) & 0xffffffffL, null, 240);
            // Each step is line height plus 2.1% of the height; h = 300 gives 5.1 + 6.3 = 11.4.
            y.value = 0.021F * h + lineH + y.value;
        }
    }

    // Draws one rounded strip at the cursor and moves the cursor below it.
    public static final void drawGlowStrip(vt0 scope, float x, FloatCursor y, float width, float gap, float height) {
        long color = ColorValue.withAlpha(Palette.LINE, 0.14F);
        float top = y.value;
        long xBits = Float.floatToRawIntBits(x);
        // Same packing as the card offsets: x in the high bits, y in the low bits.
        long offset = Float.floatToRawIntBits(top) & 0xffffffffL | xBits << 32;
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The corner radius is 35% of the strip height.
        float radius = 0.35F * height;
        vt0.o0(scope, color, offset, size, (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius),
                null, 240);
        // The cursor ends one gap below the strip, so the caller's next block starts there.
        y.value = height + gap + y.value;
    }

    /**
     * Computes the glow from a time value alone, so the same time always gives the same shape.
     */
    public static final GlowShape glowShapeAt(double time, float w, float h) {
        // The glow height is 58% of h; the width passed is that height times 0.71428573, which is
        // 5/7. For w = 100 and h = 200 that gives 116 and about 82.86.
        float glowH = h * 0.58F;
        // The centre drifts from the middle by up to 4.5% of w and 3% of h, at different sine
        // rates. The fifth argument swings within ±0.1 and the sixth within 0.97 to 1.03; at time
        // 0 the glow is centred at (w/2, h/2) with 0 and 1.
        return new GlowShape(w / 2.0F + w * 0.045F * (float) Math.sin(0.31 * time),
                h * 0.03F * (float) Math.sin(0.23 * time) + h / 2.0F, glowH * 0.71428573F, glowH,
                (float) Math.sin(0.19 * time) * 0.1F, (float) Math.sin(time * 0.27) * 0.03F + 1.0F);
    }
}
