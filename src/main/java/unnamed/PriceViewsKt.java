/*
 * Draws price cards for a scanned item. PriceCardFrame and PriceCardCompact each build a clickable
 * box holding a row. The row has an icon, a name-and-condition column and a price column, and
 * grouped items also get a badge. Both cards call PriceConditionLabel and PriceDetailText, which
 * picks a price entry from the scan settings and may make the price tappable to switch finish.
 * Each composable folds its change flags into a dirty bit set and calls composer.S to choose its
 * body or else branch. On normal paths it ends by storing an update object built from its own
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.inputmethod.ExtractedText;

import java.time.format.DateTimeFormatter;

public abstract class PriceViewsKt {

  /** Card frame for a price display. */
  public static final void PriceCardFrame(ScanController scanController, ItemViewModel item, Function0 content,
                                   ModifierChain modifier, hb1 composer, int changed) {
    // content is the frame's click handler, not drawn content: it is handed to clickable below.
    // getClass() makes a null content fail here with a NullPointerException.
    content.getClass();
    composer.c0(1435558105);
    // Each argument adds one of two codes to its own bit slot, the higher one when its composer
    // check returns true: scanController 2 or 4, item 16 or 32, content 1024 or 2048, modifier
    // 8192 or 16384. Bits 7 and 8 are never set here, so they come only from changed.
    int dirty = changed | (composer.i(scanController) ? 4 : 2) | (composer.i(item) ? 32 : 16)
           | (composer.i(content) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192);

    // 9363 keeps bit 0 and the low bit of each slot (1, 4, 7, 10, 13), and the second argument is
    // false only when bit 0 is clear and all five are set. Example: changed 0 with every check
    // false gives dirty 9234, which lacks bit 7, so S receives true.
    if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
      // Full width and 104 tall, with the backdrop colour at 55% alpha on a rectangle, then a
      // border and the click handler.
      ModifierChain sized = ModifierFactory.height(ModifierFactory.fillWidth(modifier, 1.0f), 104.0f);
      ModifierChain backed = Backgrounds.background(sized, Colors.withAlpha(ParticleKind.backdrop, 0.55f), RectShapes.RECTANGLE);
      ModifierChain clickableFrame = InteractionModifiers.clickable(InteractionModifiers.bordered(0.0f, 6, ParticleKind.secondaryText, backed), true, null, null, content, composer, 7);

      LayoutMeasurePolicy boxPolicy = Effects.boxPolicy(Alignments.boxAlignment, false);
      int boxKeyHash = Long.hashCode(composer.T);
      ActivityHost boxLocals = composer.m();
      ModifierChain boxModifier = ModifierMaterializer.materialize(composer, clickableFrame);

      UiNode.helper.getClass();

      // Every e0 in this body is matched by one q(true) further down, and every b0 by one
      // q(false). Keep these counts balanced when adding or removing a layout level.
      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, boxPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, boxLocals);
      NodeUpdater.set(ComposeKeys.setKeyHash, composer, boxKeyHash);

      NodeUpdater.prepare(composer);
      NodeUpdater.set(ComposeKeys.setModifier, composer, boxModifier);

      // Row content
      ModifierChain base = ModifierCompanion.instance;
      ModifierChain rowBase = ModifierFactory.fillWidth(base, 1.0f).then(ModifierFactory.fillMaxHeight);
      ModifierChain rowModifier = Modifiers.padding(rowBase, 8.0f, 8.0f, 12.0f, 8.0f);

      // Row children are spaced 14 apart.
      RowPolicy rowPolicy = RowPolicies.rowPolicy(
        new SpacedAlignedArrangement(14.0f, true, new Preconditions((byte) 1)),
        Alignments.rowAlignment, composer, 6);
      int rowKeyHash = Long.hashCode(composer.T);
      ActivityHost rowLocals = composer.m();
      ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);

      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, rowPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, rowLocals);
      Bits2.updateKeyHash(rowKeyHash, composer, ComposeKeys.setKeyHash, composer);

      NodeUpdater.set(ComposeKeys.setModifier, composer, rowMaterialized);

      ColorSpec imageSize = new ColorSpec(88.0f);
      // The icon gets an 88 image inside a 90 slot. Only the scanController and item slots of
      // dirty are forwarded; 456 supplies the flags for the other arguments.
      TextHelpersKt.iconLabelRow(scanController, item, 90.0f, imageSize, null, composer, (dirty & 14) | 456 | (dirty & 112));

      // Name + condition
      WeightModifier weight = new WeightModifier(1.0f, true);
      ModifierChain weighted = weight.then(ModifierFactory.fillMaxHeight);
      ModifierChain columnModifier = Modifiers.padding(weighted, 0.0f, 2.0f, 1);
      ColumnPolicy columnPolicy = ColumnPolicies.column(
        new SpacedAlignedArrangement(5.0f, true, new Preconditions((byte) 1)),
        Alignments.START, composer, 6);
      int columnKeyHash = Long.hashCode(composer.T);
      ActivityHost columnLocals = composer.m();
      ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);

      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, columnPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, columnLocals);
      Bits2.updateKeyHash(columnKeyHash, composer, ComposeKeys.setKeyHash, composer);
      NodeUpdater.set(ComposeKeys.setModifier, composer, columnMaterialized);

      String name = item.printing.name;
      FontCache fonts = FontCache.instance;
      mv3 nameStyle = FontCache.styleOf(6, 20.0f);
      TextLabels.text(name, null, ParticleKind.primaryText, null, 0L, 0L, null, 0L,
        2, false, 2, 0, nameStyle, composer, 0, 24960, 110586);

      // The item slot's bits 4-6 shift down to 1-3 (32 becomes 4), and 56 sets bit 3 plus both
      // textSize bits. As a result, PriceConditionLabel checks neither the item nor the size
      // itself.
      PriceConditionLabel(item, 12.0f, null, composer, (dirty >> 3 & 14) | 56);
      // In the PriceDetailText call that follows, 12782664 already holds both bits for label,
      // textSize, modifier and forceCondition, and the item and controller slots come from dirty.
      // Only the two colours are left for PriceDetailText to check.
      composer.q(true);

      // Price display
      PriceDetailText(scanController, item, "panel", 20.0f, ParticleKind.accent,
        Modifiers.padding(base, 0.0f, 2.0f, 0.0f, 0.0f, 13),
        ParticleKind.tertiaryText, true, composer,
        (dirty & 14) | 12782664 | (dirty & 112) | 384, 0);

      composer.q(true);

      // Grouped items get a GroupBadge of size 14 placed at bias (1, -1) in the box; each branch
      // passes its own b0 key.
      if (item.isGroup()) {
        composer.b0(1841314713);
        BoxAlignment badgeAlignment = new BoxAlignment(1.0f, -1.0f);
        GroupBadge.render(14.0f, Modifiers.paddingAll(BoxScopeInstance.INSTANCE.align(badgeAlignment), 3.0f), composer, 6);
      } else {
        composer.b0(1246248527);
      }
      composer.q(false);
      composer.q(true);
    } else {
      composer.V();
    }

    // The update object is stored after both the body and the else branch, and it keeps the
    // original changed rather than dirty.
    pv2 scope = composer.u();
    if (scope != null) {
      scope.d = new PriceCardFrameUpdate(scanController, item, content, modifier, changed, (byte) 1);
    }
  }

  /**
   * Compact 56-tall variant of the frame, with a smaller icon and a caller-supplied label that is
   * forwarded to PriceDetailText. As in the frame, content is the click handler.
   */
  public static final void PriceCardCompact(final ScanController scanController, final ItemViewModel item,
                                           final String label, final Function0 content,
                                           ModifierChain modifier, hb1 composer, int changed) {
    item.getClass();
    content.getClass();
    composer.c0(-1342678784);
    int dirty = changed | (composer.i(scanController) ? 4 : 2) | (composer.i(item) ? 32 : 16);
    // content is checked only when changed carries neither of its bits. 24576 then sets both
    // modifier bits (8192 and 16384), so bit 13 is always set for the test below.
    if ((changed & 3072) == 0) dirty |= (composer.i(content) ? 2048 : 1024);
    dirty |= 24576;

    if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
      ModifierChain base = ModifierCompanion.instance;
      ModifierChain sized = ModifierFactory.height(ModifierFactory.fillWidth(base, 1.0f), 56.0f);
      ModifierChain clipped = Clipping.clip(sized, RectShapes.RECTANGLE);
      ModifierChain clickableRow = InteractionModifiers.clickable(clipped, true, null, null, content, composer, 7);

      LayoutMeasurePolicy boxPolicy = Effects.boxPolicy(Alignments.boxAlignment, false);

      int boxKeyHash = Long.hashCode(composer.T);
      ActivityHost boxLocals = composer.m();
      ModifierChain boxModifier = ModifierMaterializer.materialize(composer, clickableRow);

      UiNode.helper.getClass();

      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, boxPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, boxLocals);
      NodeUpdater.set(ComposeKeys.setKeyHash, composer, boxKeyHash);

      NodeUpdater.prepare(composer);
      NodeUpdater.set(ComposeKeys.setModifier, composer, boxModifier);

      ModifierChain rowBase = ModifierFactory.fillWidth(base, 1.0f).then(ModifierFactory.fillMaxHeight);
      ModifierChain rowModifier = Modifiers.padding(rowBase, 8.0f, 0.0f, 2);

      RowPolicy rowPolicy = RowPolicies.rowPolicy(
        new SpacedAlignedArrangement(12.0f, true, new Preconditions((byte) 1)),
        Alignments.rowAlignment, composer, 54);
      int rowKeyHash = Long.hashCode(composer.T);
      ActivityHost rowLocals = composer.m();
      ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);

      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, rowPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, rowLocals);
      Bits2.updateKeyHash(rowKeyHash, composer, ComposeKeys.setKeyHash, composer);

      NodeUpdater.set(ComposeKeys.setModifier, composer, rowMaterialized);

      ColorSpec imageSize = new ColorSpec(40.0f);
      // The icon uses a 40 image in a 44 slot, compared with 88 in 90 for the frame.
      TextHelpersKt.iconLabelRow(scanController, item, 44.0f, imageSize, null, composer, (dirty & 14) | 456 | (dirty & 112));

      WeightModifier weight = new WeightModifier(1.0f, true);
      ColumnPolicy columnPolicy = ColumnPolicies.column(
        new SpacedAlignedArrangement(3.0f, true, new Preconditions((byte) 1)),
        Alignments.START, composer, 6);
      int columnKeyHash = Long.hashCode(composer.T);
      ActivityHost columnLocals = composer.m();
      // The column's modifier is only the weight, with no height fill or padding as in the frame.
      ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, weight);

      composer.e0();
      if (composer.S) composer.l(Quality.factory); else composer.n0();

      NodeUpdater.set(ComposeKeys.setPolicy, composer, columnPolicy);
      NodeUpdater.set(ComposeKeys.setLocals, composer, columnLocals);
      Bits2.updateKeyHash(columnKeyHash, composer, ComposeKeys.setKeyHash, composer);
      NodeUpdater.set(ComposeKeys.setModifier, composer, columnMaterialized);

      String compactName = item.printing.name;
      mv3 nameStyle = FontCache.bodyStyle(FontCache.instance, 15.0f, null, 0.0f, 14);
      TextLabels.text(compactName, null, ParticleKind.primaryText, null, 0L, 0L, null, 0L,
        2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
      PriceConditionLabel(item, 11.0f, null, composer, (dirty >> 3 & 14) | 56);
      composer.q(true);
      // 3144 marks textSize as known and 384 marks the label. indexOutScope 160 sets both default
      // bits, 32 and 128, so the null modifier becomes ModifierCompanion.instance and
      // forceCondition is false. That hides the condition line whenever a switch label exists.
      PriceDetailText(scanController, item, label, 13.0f, ParticleKind.primaryText, null,
        ParticleKind.tertiaryText, false, composer, (dirty & 14) | 3144 | (dirty & 112) | 384, 160);
      composer.q(true);

      if (item.isGroup()) {
        composer.b0(-1805589775);
        BoxAlignment badgeAlignment = new BoxAlignment(1.0f, -1.0f);
        GroupBadge.render(9.0f, Modifiers.padding(BoxScopeInstance.INSTANCE.align(badgeAlignment), 0.0f, 1.0f, 0.0f, 0.0f, 13), composer, 6);
      } else {
        composer.b0(-138636100);
      }
      composer.q(false);
      composer.q(true);
      // After the body runs, the update object receives ModifierCompanion.instance in place of the
      // caller's modifier; the else branch passes the caller's value.
      modifier = base;
    } else {
      composer.V();
    }

    pv2 scope = composer.u();
    if (scope != null) {
      scope.d = new PriceCardCompactUpdate(scanController, item, label, content, modifier, changed);
    }
  }

  /**
   * Shows the item's price for the finish chosen from the scan settings, or a group summary for
   * grouped items. qtyColor colours the price amount and priceColor colours the summary.
   * indexOutScope bit 32 defaults modifier and bit 128 defaults forceCondition.
   */
  public static final void PriceDetailText(final ScanController scanController, ItemViewModel item, String label,
                                           final float textSize, final long qtyColor, ModifierChain modifier,
                                           long priceColor, boolean forceCondition,
                                           hb1 composer, int changed, int indexOutScope) {
    item.getClass();
    composer.c0(587292295);
    int dirty;
    // Each slot is checked only when changed leaves it at 0. Bits 3 and 6 pick composer.i over
    // composer.g for the scan controller and the item.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.g(scanController) : composer.i(scanController)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) { dirty |= ((changed & 64) == 0 ? composer.g(item) : composer.i(item)) ? 32 : 16; }
    if ((changed & 384) == 0) { dirty |= composer.g(label) ? 256 : 128; }
    if ((changed & 3072) == 0) { dirty |= composer.d(textSize) ? 2048 : 1024; }
    if ((changed & 24576) == 0) { dirty |= composer.f(qtyColor) ? 16384 : 8192; }
    int defaultModifier = indexOutScope & 32;
    // 196608 and 12582912 set both bits of the modifier and forceCondition slots, so a defaulted
    // argument is never checked.
    if (defaultModifier != 0) { dirty |= 196608; }
    else if ((changed & 196608) == 0) { dirty |= composer.g(modifier) ? 131072 : 65536; }
    if ((changed & 1572864) == 0) { dirty |= composer.f(priceColor) ? 1048576 : 524288; }
    int defaultForce = indexOutScope & 128;
    if (defaultForce != 0) { dirty |= 12582912; }
    else if ((changed & 12582912) == 0) { dirty |= composer.h(forceCondition) ? 8388608 : 4194304; }

    pv2 scope;
    // 4793491 keeps bit 0 and the low bit of each of the eight slots: 1, 4, 7, 10, 13, 16, 19 and
    // 22.
    if (composer.S(dirty & 1, (dirty & 4793491) != 4793490)) {
      composer.X();
      ModifierChain base = ModifierCompanion.instance;

      if ((changed & 1) != 0 && !composer.B()) composer.V(); else {
        // A caller passing null with bit 32 set, as the compact card does, gets
        // ModifierCompanion.instance here before the modifier is used.
        if (defaultModifier != 0) modifier = base;
        if (defaultForce != 0) forceCondition = false;
      }
      composer.r();

      LiveValue settingsState = StateCollector2.collect(scanController.store.settings, composer);

      // Label for grouped items
      String groupLabel = item.isGroup() ? Formats.formatGroup(
        PriceSelectors.groupEntries(item), Callback.AUTO) : null;

      // A grouped item with a non-null summary stops here. The summary is drawn in priceColor, an
      // update tagged 0 is stored, and the method returns without a price column or switch action.
      if (groupLabel != null) {
        composer.b0(-1671617545);
        FontCache fonts = FontCache.instance;
        mv3 groupStyle = FontCache.style(textSize, y71.Z, 0.0f, 12);
        // dirty >> 12 & 1008 moves the modifier slot (bits 16-18) to 4-6 and priceColor (bits
        // 19-21) to 7-9, matching the modifier and colour positions of TextLabels.text.
        TextLabels.text(groupLabel, modifier, priceColor, null, 0L, 0L, null, 0L,
          0, false, 1, 0, groupStyle, composer,
          (dirty >> 12 & 1008), 24576, 114680);
        composer.q(false);
        scope = composer.u();
        if (scope != null) {
          scope.d = new PriceDetailTextUpdate(scanController, item, label, textSize, qtyColor, modifier, priceColor, forceCondition, changed, indexOutScope, (byte) 0);
        }
        return;
      } else {
        composer.b0(-1671490693);
        composer.q(false);

        // The entry is chosen by the settings' default finish kind, and its foil and non-foil
        // amounts decide whether a switch is offered.
        final Price entry = item.priceFor(((ScanSettings) settingsState.getValue()).defaultFinish.kind);
        Number foilAmount = entry.foilPrice;
        Callback currentFinish = FinishResolver.resolve(item, entry);

        final Number nonFoilAmount = entry.nonFoilPrice;
        // A switch is offered only when both amounts exist, and it targets the other finish:
        // NONFOIL when the current finish is FOIL, otherwise FOIL.
        Callback switchCallback = (nonFoilAmount != null && foilAmount != null)
          ? (currentFinish == Callback.FOIL ? Callback.NONFOIL : Callback.FOIL)
          : null;

        String switchLabel = null;
        if (switchCallback != null) {
          // The label shows the target finish's amount, passed to formatCents as an int, then a
          // space and the finish name. For example, switching to FOIL gives the formatted foil
          // amount followed by " foil". An em dash is used when formatting yields null.
          Number mainVal = switchCallback != Callback.FOIL ? nonFoilAmount : foilAmount;
          String priceStr = mainVal != null
            ? Formatter.formatCents(mainVal.intValue()) : null;
          if (priceStr == null) priceStr = "\u2014";
          String suffix = (switchCallback == Callback.FOIL ? "foil" : "non-foil");
          switchLabel = CoreUtils.concat3(priceStr, " ", suffix);
        }

        // There is no condition line without a price. Items whose finish is null get the "assumed"
        // wording, so a foil entry then reads "foil assumed".
        boolean showCondition = item.finish != null;
        String conditionLabel = entry.price == null
          ? null : entry.foil
            ? (showCondition ? "foil" : "foil assumed")
            : (showCondition ? "non-foil" : "non-foil assumed");

        if (switchCallback != null) {
          composer.b0(-1670491811);
          Object role = null;
          String actionLabel = (switchCallback == Callback.FOIL)
            ? "Switch to the foil price" : "Switch to the non-foil price";
          // The single | evaluates every operand, so composer.i and composer.e run on each pass
          // even after an earlier operand is true; only the inner && short-circuits. A new action
          // is built when the label slot reads 256, when the scanController or item slot holds its
          // higher code or its bit-3 or bit-6 check is true, or when composer.e returns true for
          // the target ordinal.
          boolean invalid = (dirty & 896) == 256
            | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.i(scanController))
            | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.i(item))
            | composer.e(switchCallback.ordinal());
          Object onSwitch = composer.P();
          // Otherwise the object returned by composer.P() is used as the click action. A fresh
          // CardActions is made and passed to composer.k0 when needed or when that object is
          // Remembered.empty.
          if (invalid || onSwitch == Remembered.empty) {
            CardActions action = new CardActions(scanController, label, item, switchCallback, (byte) 4);
            composer.k0(action);
            onSwitch = action;
          }
          base = InteractionModifiers.clickable(base, true, role, actionLabel, (Function0) onSwitch, composer, 1);
          composer.q(false);
        } else {
          composer.b0(-1670209773);
          composer.q(false);
        }

        // The caller's modifier comes first, followed by the switch click when there is one.
        // Without a switch, base is the bare ModifierCompanion.instance.
        ModifierChain layout = modifier.then(base);
        Alignment2 alignment = Alignments.END;
        // Price lines are aligned to END and spaced 1 apart.
        ColumnPolicy pricePolicy = ColumnPolicies.column(
          new SpacedAlignedArrangement(1.0f, true, new Preconditions((byte) 1)),
          alignment, composer, 54);

        int keyHash = Long.hashCode(composer.T);
        ActivityHost locals = composer.m();
        ModifierChain materialized = ModifierMaterializer.materialize(composer, layout);

        UiNode.helper.getClass();

        composer.e0();
        if (composer.S) composer.l(Quality.factory); else composer.n0();

        NodeUpdater.set(ComposeKeys.setPolicy, composer, pricePolicy);
        NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
        NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHash);

        NodeUpdater.prepare(composer);
        NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);

        // Price amount
        String priceText = Formats.formatPrice(entry);
        FontCache fonts = FontCache.instance;
        mv3 priceStyle = FontCache.style(textSize, y71.Z, 0.0f, 12);
        // dirty >> 6 & 896 moves qtyColor's bits 13-15 down to 7-9; for example, 16384 becomes
        // 256.
        TextLabels.text(priceText, null, qtyColor, null, 0L, 0L, null, 0L,
          0, false, 1, 0, priceStyle, composer, dirty >> 6 & 896, 24576, 114682);

        // The condition line shows when it exists and either forceCondition is set or there is no
        // switch label. The frame sets forceCondition, so both lines can appear together there.
        if (conditionLabel != null && (forceCondition || switchLabel == null)) {
          composer.b0(-2095916585);
          mv3 conditionStyle = FontCache.style(11.0f, y71.Y, 0.0f, 12);
          TextLabels.text(conditionLabel, null, ParticleKind.secondaryText, null, 0L, 0L, null, 0L,
            0, false, 1, 0, conditionStyle, composer, 0, 24576, 114682);
        } else {
          composer.b0(-2095830095);
        }
        composer.q(false);

        if (switchLabel != null) {
          composer.b0(-2095799591);
          mv3 switchStyle = FontCache.style(11.0f, y71.Y, 0.0f, 12);
          TextLabels.text(switchLabel, null, ParticleKind.secondaryText, null, 0L, 0L, null, 0L,
            0, false, 1, 0, switchStyle, composer, 0, 24576, 114682);
        } else {
          composer.b0(-2095715023);
        }
        composer.q(false);
        composer.q(true);
      }
    } else {
      composer.V();
    }

    // This point is reached after the normal body and the else branch; this update is tagged 1,
    // whereas the group branch uses 0.
    scope = composer.u();
    if (scope != null) {
      scope.d = new PriceDetailTextUpdate(scanController, item, label, textSize, qtyColor, modifier, priceColor, forceCondition, changed, indexOutScope, (byte) 1);
    }
  }

  /**
   * Draws the condition line in one of three forms picked by item.matchState's ordinal. The forms
   * are the printing line, the word "ambiguous", or the printing line followed by "by price" or
   * "yours".
   */
  public static final void PriceConditionLabel(ItemViewModel item, float textSize,
                                              ModifierChain modifier, hb1 composer, int changed) {
    item.getClass();
    Printing printing = item.printing;

    composer.c0(-873247251);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // The modifier slot is fixed at 384 (both bits), so the modifier is never checked; 147 in the
    // test below keeps bits 0, 1, 4 and 7.
    dirty = ((changed & 48) == 0 ? dirty | (composer.d(textSize) ? 32 : 16) : dirty) | 384;

    ModifierChain resolved;
    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
      FontCache fonts = FontCache.instance;
      mv3 style = FontCache.style(textSize, y71.Z, 0.0f, 12);
      int ordinal = item.matchState.ordinal();
      ModifierCompanion base = ModifierCompanion.instance;

      switch (ordinal) {
        case 0: {
          composer.b0(-291748235);
          DateTimeFormatter fmt = Formats.dateFormatter;
          String conditionText = Formats.printingLine(printing);
          long color = ParticleKind.secondaryText;
          resolved = base;
          // dirty >> 3 & 0x70 moves the modifier slot from bits 7-9 to 4-6, so the fixed 384
          // arrives as 48.
          TextLabels.text(conditionText, resolved, color, null, 0L, 0L, null, 0L,
            2, false, 1, 0, style, composer, dirty >> 3 & 0x70, 24960, 110584);
          composer.q(false);
          break;
        }
        case 1: {
          composer.b0(-291589081);
          long color = ParticleKind.tertiaryText;
          resolved = base;
          // Adding 6 sets both bits of the first slot because the text is a constant.
          TextLabels.text("ambiguous", resolved, color, null, 0L, 0L, null, 0L,
            0, false, 1, 0, style, composer, (dirty >> 3 & 0x70) | 6, 24576, 114680);
          composer.q(false);
          break;
        }
        case 2: {
          composer.b0(-291468677);
          RichTextBuilder builder = new RichTextBuilder();
          // Each index returned by pushStyle is popped in a finally block, so a pushed style is
          // removed even if appending throws.
          int firstStyle = builder.pushStyle(new SpanStyleSpec(ParticleKind.secondaryText, 0L, null, null,
            null, null, null, 0L, null, null, null, 0L, null, null, 65534));
          try {
            DateTimeFormatter fmt = Formats.dateFormatter;
            String conditionText = Formats.printingLine(printing).concat(" \u00b7 ");
            builder.append(conditionText);
          } finally {
            builder.pop(firstStyle);
          }

          int secondStyle = builder.pushStyle(new SpanStyleSpec(ParticleKind.tertiaryText, 0L, null, null,
            null, null, null, 0L, null, null, null, 0L, null, null, 65534));
          try {
            // Items sorted by SerialScan.PRICE get "by price"; any other sort value gives "yours".
            builder.append(item.sort == SerialScan.PRICE
              ? "by price" : "yours");
          } finally {
            builder.pop(secondStyle);
          }

          RichText displayed = builder.build();
          resolved = base;
          Texts.annotatedText(displayed, resolved, 0L, null, 0L, 0L, 0L, 2,
            false, 1, 0, null, null, style, composer, (dirty >> 3 & 0x70), 24960, 241660);
          composer.q(false);
          break;
        }
        default:
          // Any other ordinal closes its group, calls noWhenBranchMatched and returns before an
          // update object is stored.
          composer.b0(-1671980332);
          composer.q(false);
          Preconditions.noWhenBranchMatched();
          return;
      }
    } else {
      composer.V();
      // Only the else branch stores the caller's modifier in the update; the body cases store
      // ModifierCompanion.instance.
      resolved = modifier;
    }

    pv2 scope = composer.u();
    if (scope != null) {
      scope.d = new PriceConditionLabelUpdate(item, textSize, resolved, changed);
    }
  }

  /**
   * Converts a text value and its selection into an Android ExtractedText that covers the whole
   * text.
   */
  public static final ExtractedText toExtractedText(ScrollKeys value) {
    ExtractedText extracted = new ExtractedText();
    String text = value.content.text;
    extracted.text = text;
    extracted.startOffset = 0;
    extracted.partialEndOffset = text.length();
    // A partialStartOffset of -1 marks the content as the full text rather than a partial change;
    // partialEndOffset is the text's length.
    extracted.partialStartOffset = -1;
    long selection = value.selection;
    // Both selection ends come from the single long value through IntUtils.
    extracted.selectionStart = IntUtils.start(selection);
    extracted.selectionEnd = IntUtils.end(selection);
    // flag 1 marks text without line breaks as single-line
    extracted.flags = !Strings2.containsChar(value.content.text, '\n') ? 1 : 0;
    return extracted;
  }
}
