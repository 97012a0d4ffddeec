/*
 * Builds two composable chart controls around a ScanController and the geometry helpers they rely
 * on. showPercentLabel lays out a row of an icon, a 200-wide pointer-driven canvas, a second icon
 * and a two-decimal label, showing a remembered drag value while one is set and otherwise the
 * level collected from the controller's flow. showLabelRow draws a full-size canvas whose pointer
 * handler receives the controller, a remembered drag region and the latest collected region. The
 * anchor helpers and resizeByCorner map a Corner onto the edges of a RelativeRect held as ratios,
 * and escapeBytes renders bytes as an escaped literal body.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Locale;

public abstract class LayoutUtils {
    public static final void showPercentLabel(ScanController lc, ModifierChain modifier, ComposeContext composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom; every path in between
        // must keep its start and end calls balanced.
        composer.startRestartGroup(1405836236);
        // Each parameter adds a flag pair to the caller's bits: lc sets 4 if its instance changed
        // and 2 otherwise, and modifier sets 32 if changed and 16 otherwise.
        int dirty = changed | (composer.changedInstance(lc) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low flag of each pair; it equals 18 only when both low
        // flags are set and bit 0 is clear, which passes false and lets the composer skip the
        // body.
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Palette levelState = FlowStates.collect((FlowSource) lc.state.levelFlow, composer);
            // Remembered slots are read in a fixed order on every composition; EMPTY marks a slot
            // never filled, so the nullable drag state is created once and reused afterward.
            Object remembered = composer.rememberedValue();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableOf(null);
                composer.updateRememberedValue(remembered);
            }
            Palette dragState = (MutableValue) remembered;
            Double dragValue = (Double) dragState.getValue();
            // A non-null drag value wins over the collected level, so the label follows the
            // pointer during a drag; for example, a drag value of 0.3 with level 0.8 shows 0.30.
            double value = dragValue != null ? dragValue.doubleValue() : ((Number) levelState.getValue()).doubleValue();
            ModifierChain sized = ModifierFactory.height(modifier, 44.0f);
            RoundedShape circle = Shapes.CIRCLE;
            // Fifty percent corners on all four sides give the 44-tall surface half-circle ends.
            PercentCornerSize corner = new PercentCornerSize(50.0f);
            ModifierChain middlewareModifier = Surfaces.surface(sized, new RoundedShape(corner, corner, corner, corner), SurfaceStyle.FULL, composer, 4);
            ModifierChain padded = Modifiers.padding(middlewareModifier, 0.0f, 10.0f, 1);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                // Created only while the slot is empty, then kept for every later composition.
                semanticsBlock = new SwitchFunction((byte) 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain rowModifier = Semantics.semantics(padded, false, (UnaryFunction) semanticsBlock);
            Alignment2 verticalAlignment = Alignments.rowAlignment;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new Preconditions((byte) 1));
            RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 54);
            // Key hash, local map and materialized modifier are captured before startNode and
            // written into the row node by the setters below.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost rowLocals = composer.currentLocalMap();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            NodeFactory factory = LayoutNodes.FACTORY;
            // While inserting, a new layout node is created; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            Updaters.set(setLocalMap, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.markKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            Updaters.set(setModifier, composer, rowMaterialized);
            long iconColor = ParticleKind.iconColor;
            IconView.draw(IconType.MOUNTAIN, 12.0f, iconColor, null, null, composer, 54, 24);
            ModifierChain core = ModifierCompanion.INSTANCE;
            ModifierChain fullWidth = ModifierFactory.fillWidth(core, 1.0f);
            ModifierChain boxModifier = ModifierFactory.width(fullWidth, 200.0f);
            // Bits 1 to 3 of dirty hold lc's flag; the value 4 means a changed instance, which
            // forces a new pointer handler capturing the new controller and the drag state.
            boolean controllerChanged = (dirty & 0xe) == 4;
            Object pointerHandler = composer.rememberedValue();
            if (controllerChanged || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(lc, dragState, (byte) 0);
                composer.updateRememberedValue(pointerHandler);
            }
            ModifierChain boxInput = PointerInputs.pointerInput(boxModifier, lc, (PointerInputEventHandler) pointerHandler);
            LayoutMeasurePolicy boxPolicy = Effects.boxPolicy(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ActivityHost boxLocals = composer.currentLocalMap();
            ModifierChain boxMaterialized = ModifierMaterializer.materialize(composer, boxInput);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocals);
            KeyHashes.update(boxKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, boxMaterialized);
            FillModifier fill = ModifierFactory.fillSize;
            // The draw lambda captures value, so it is rebuilt whenever value differs from the
            // previous composition.
            boolean valueChanged = composer.changedValue(value);
            Object drawBlock = composer.rememberedValue();
            if (valueChanged || drawBlock == empty) {
                drawBlock = new LabelLambda(value);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasView.draw(6, (UnaryFunction) drawBlock, composer, fill);
            // Closes the box node; the later end(true) closes the row, matching the two startNode
            // calls.
            composer.end(true);
            IconView.draw(IconType.MACRO, 13.0f, iconColor, null, null, composer, 54, 24);
            Object[] formatArgs = {Double.valueOf(value)};
            // Locale.ROOT keeps a dot as the decimal separator; for example, 0.456 becomes 0.46.
            String label = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
            FontCache fontCache = FontCache.INSTANCE;
            TextStyleSpec labelStyle = FontCache.style(11.0f, TextWeight.LABEL, 0.0f, 12);
            TextLabel.show(label, null, ParticleKind.textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
            composer.end(true);
        }
        // A null scope means no restart block can be installed, so the method simply returns.
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block replays the call with the same arguments; tag 0 here and tag 1 in
        // showLabelRow tell the two callers apart.
        scope.block = new ShowPercentLabelEndLambda(lc, modifier, changed, (byte) 0);
    }

    /**
     * Each call pairs the id and weight with a newly constructed FontVariations.
     */
    public static FontResource makeScope(int id, TextWeight weight) {
        return new FontResource(id, weight, new FontVariations());
    }

    public static final void showLabelRow(ScanController lineChartController, ModifierChain modifier, ComposeContext composer, int changed) {

        composer.startRestartGroup(1600958866);

        // The modifier's flag pair is forced to 0x30, so only lc's flag, bit 0 and the caller's
        // bits decide whether the body is skipped.
        int dirty = (composer.changedInstance(lineChartController) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MutableValue regionState = FlowStates.collect((FlowSource) lineChartController.state.regionFlow, composer);
            // rememberUpdated yields a holder whose content tracks the newest collected region, so
            // the remembered pointer handler can read the current value.
            MutableValue latestRegion = States.rememberUpdated((RelativeRect) regionState.getValue(), composer);
            Object remembered = composer.rememberedValue();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue dragRegion = (MutableValue) remembered;

            FillModifier fill = ModifierFactory.fillSize;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchFunction((byte) 16);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain modifier3 = Semantics.semantics(fill, false, (UnaryFunction) semanticsBlock);
            boolean follows = composer.changed(latestRegion);
            // A new handler is built when lc's instance changed (flag 4), when the region holder
            // itself changed, or when the slot is still empty.
            boolean follows2 = ((dirty & 0xe) == 4) | follows;
            Object pointerHandler = composer.rememberedValue();
            if (follows2 || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLabel(lineChartController, dragRegion, latestRegion, (byte) 0);
                composer.updateRememberedValue(pointerHandler);
            }

            ModifierChain canvasModifier = PointerInputs.pointerInput(modifier3, lineChartController, (PointerInputEventHandler) pointerHandler);

            boolean follows3 = composer.changed(regionState);
            Object nextSlot = composer.rememberedValue();
            // The draw block is rebuilt when the collected region state object changes.
            if (follows3 || nextSlot == empty) {
                nextSlot = new LabelClickLambda(dragRegion, regionState, (byte) 0);
                composer.updateRememberedValue(nextSlot);
            }
            CanvasView.draw(0, (UnaryFunction) nextSlot, composer, canvasModifier);
            // The restart block below receives this default modifier rather than the one the
            // caller passed.
            modifier = ModifierCompanion.INSTANCE;

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();

        if (scope != null) {
            scope.block = new ShowPercentLabelEndLambda(lineChartController, modifier, changed, (byte) 1);
        }
    }

    /**
     * Start corners anchor at the left edge; any other corner, including null, anchors at left +
     * width. For example, left 0.2 and width 0.5 give 0.7.
     */
    public static final double getAnchorX(Corner cornerType, RelativeRect dataPointInfo) {
        if (cornerType != Corner.TOP_START && cornerType != Corner.BOTTOM_START) {
            return dataPointInfo.left + dataPointInfo.width;
        }
        return dataPointInfo.left;
    }

    /**
     * Top corners anchor at top; any other corner anchors at top + height.
     */
    public static final double getAnchorY(Corner cornerType, RelativeRect dataPointInfo) {
        double top = dataPointInfo.top;
        return cornerType != Corner.TOP_START && cornerType != Corner.TOP_END ? top + dataPointInfo.height : top;
    }

    public static final RelativeRect resizeByCorner(Corner corner, long offset, RelativeRect rect, float widthPx, float heightPx) {
        // offset packs two floats, x in the high 32 bits and y in the low 32; each is divided by
        // its size, with sizes below 1 treated as 1, and clamped to 0..1.
        var xRatio = MathUtil.clamp(Float.intBitsToFloat((int) (offset >> 32)) / Math.max(widthPx, 1f), 0.0, 1.0);
        var yRatio = MathUtil.clamp(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) / Math.max(heightPx, 1f), 0.0, 1.0);
        // The moved edge stays at least 0.12 from its opposite edge, so the dragged width and
        // height never drop below that ratio.
        var minRatio = 0.12;
        var left = rect.left;
        var top = rect.top;
        var right = rect.width + left;
        var bottom = rect.height + top;
        int ordinal = corner.ordinal();
        // Ordinal 0 moves left and top, 1 moves right and top, 2 moves right and bottom, and 3
        // moves left and bottom. For example, right 0.7 and x 0.65 with ordinal 0 give left =
        // min(0.65, 0.58) = 0.58.
        if (ordinal == 0) {
            left = Math.min(xRatio, right - minRatio);
            top = Math.min(yRatio, bottom - minRatio);
        } else if (ordinal == 1) {
            right = Math.max(xRatio, left + minRatio);
            top = Math.min(yRatio, bottom - minRatio);
        } else if (ordinal == 2) {
            right = Math.max(xRatio, left + minRatio);
            bottom = Math.max(yRatio, top + minRatio);
        } else if (ordinal == 3) {
            left = Math.min(xRatio, right - minRatio);
            bottom = Math.max(yRatio, top + minRatio);
        } else {
            Preconditions.unreachable();
            return null;
        }
        // Converts the edges back to origin plus size.
        return new RelativeRect(left, top, right - left, bottom - top);
    }

    // Escapes bytes as a C-style string literal body; non-printable bytes become octal escapes.
    public static String escapeBytes(ByteSequence bytes) {
        // Capacity is the input size, the shortest possible output, since each byte yields at
        // least one char.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            // Double quote, apostrophe and backslash are handled first so they never reach the
            // printable branch unescaped.
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value == 92) {
                builder.append("\\\\");
            } else if (value == 7) {
                builder.append("\\a");
            } else if (value == 8) {
                builder.append("\\b");
            } else if (value == 9) {
                builder.append("\\t");
            } else if (value == 10) {
                builder.append("\\n");
            } else if (value == 11) {
                builder.append("\\v");
            } else if (value == 12) {
                builder.append("\\f");
            } else if (value == 13) {
                builder.append("\\r");
            } else if (value >= 32 && value <= 126) {
                builder.append((char) value);
            } else {
                // Three octal digits cover eight bits: the top two, the middle three and the low
                // three. For example, 0xC8 gives \310.
                builder.append('\\');
                builder.append((char) ((value >>> 6 & 3) + 48));
                builder.append((char) ((value >>> 3 & 7) + 48));
                builder.append((char) ((value & 7) + 48));
            }
        }
        return builder.toString();
    }

}
