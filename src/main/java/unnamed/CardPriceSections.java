/*
 * Builds the card detail panel's price choices and per-find actions and hands them to
 * ActionSheet.show, as a composable-style function driven by the hb1 composer. priceSection finds
 * the find by id in the scanner's observed finds. When the find is missing it runs only a
 * PanelEffect keyed by that id. Otherwise it resolves the selected finish from the default-finish
 * quote and adds one option per finish through priceOption, then the remove and review actions.
 * Those action objects are cached in composer slots and rebuilt only when the inputs they capture
 * change. tileModeFor is a separate int-to-Shader.TileMode mapping.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.graphics.Shader;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

/** Price options and per-find actions for the card detail panel. */
public abstract class CardPriceSections {

  /** One price option; marked as assumed when it is selected but no finish was detected. */
  public static ActionItem priceOption(
      ItemViewModel card,
      Callback current,
      ScanController scan,
      String findId,
      Function0 container,
      Callback mode,
      String label) {
    DateTimeFormatter dateFormatter = Formats.dateFormatter;
    // The price is looked up for this mode whether or not the mode is the selected one.
    String price =
        Formats.price(FinishPrices.priceOf(card.printing, mode));
    // This is an identity comparison, so an option is marked only when the resolved finish is the
    // very Callback constant passed as mode.
    boolean selected = current == mode;
    // Example: with detectedFinish null and both current and mode set to Callback.FOIL, the
    // subtitle is the price followed by the assumed-foil note. An option that is not selected
    // never gets the note.
    boolean assumed = card.detectedFinish == null && selected;
    // The item's action is a FindAction that captures the scan, id, card, mode and container.
    return new ActionItem(
        label,
        assumed ? price + " · assumed, foil is not detected" : price,
        selected,
        new FindAction(scan, findId, card, mode, container),
        4);
  }

  /**
   * Shows the price options and item actions for the find with the given id. When the find is
   * gone, only an effect that closes the panel is run.
   */
  public static void priceSection(
      final ScanController scan,
      final String findId,
      final String selectedPriceMode,
      final Function1 onSelectPriceMode,
      final Function0 container,
      final z72 modifier,
      hb1 composer,
      int $changed) {
    composer.c0(-1015332961);
    // Change flags use two bits per parameter. A parameter reported changed sets the higher bit (4
    // for scan, 32 for findId, 256 for mode, 2048 for the callback, 16384 for container);
    // otherwise it sets the lower bit. 196608 sets both modifier bits.
    int $dirty = $changed | (composer.i(scan) ? 4 : 2);
    $dirty |= (composer.g(findId) ? 32 : 16);
    $dirty |= (composer.g(selectedPriceMode) ? 256 : 128);
    $dirty |= (composer.i(onSelectPriceMode) ? 2048 : 1024);
    $dirty |= (composer.i(container) ? 16384 : 8192);
    $dirty |= 196608;
    z72 usedModifier;
    // The second argument is false only when bit 0 is clear and every masked parameter carries its
    // lower bit, as in 2|16|128|1024|8192|65536 = 74898. In that case the else branch calls
    // composer.V() and keeps the passed modifier.
    if (composer.S($dirty & 1, ($dirty & 74899) != 74898)) {
      qj3 finds = wp5.a(scan.finds, composer);

      qj3 settings = wp5.a((tj3) scan.stateHolder.settings, composer);
      final List<ItemViewModel> list = (List) finds.getValue();

      ItemViewModel card = null;
      // Linear search: card ends up as the first find whose id ep1.b matches with findId. It stays
      // null when the list is empty or nothing matches.
      Iterator<ItemViewModel> it = list.iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }

        ItemViewModel next = it.next();
        ItemViewModel it2 = next;
        if (ep1.b(it2.id, findId)) {
          card = next;
          break;
        }
      }

      final ItemViewModel it3 = card;
      if (it3 == null) {

        composer.b0(1670758046);

        // The cached effect is rebuilt when container's changed bit (16384) is set or the slot
        // still holds the wc0.a marker. Otherwise the stored PanelEffect is reused.
        boolean invalid$iv$iv = ($dirty & 57344) == 16384;
        Object it$iv$iv = composer.P();
        if (invalid$iv$iv || it$iv$iv == wc0.a) {
          it$iv$iv = new PanelEffect(container, null, (byte) 1);
          composer.k0(it$iv$iv);
        }

        g25.d((Function2) it$iv$iv, composer, findId);
        composer.q(false);
        pv2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
          // The restart callback for this early-return path replays the call from the original
          // arguments and $changed.
          endRestartGroup.d =
              new RestartLambda(
                  scan, findId, selectedPriceMode, onSelectPriceMode, container, $changed, (byte) 3);
        }
        return;
      }

      final Printing printing = it3.printing;
      composer.b0(1670824355);
      composer.q(false);

      // The quote is the find's price for the default finish kind from settings. It feeds both the
      // finish resolution and the subtitle.
      Price quote = it3.priceFor(((ScanSettings) settings.getValue()).defaultFinish.kind);
      final Callback selected = FinishResolver.resolve(it3, quote);
      composer.b0(-777363980);
      c12 options = b90.e();
      // The non-foil option always comes first, and a foil option follows only for foil printings,
      // so the sheet gets three or four items.
      options.add(
          priceOption(
              it3,
              selected,
              scan,
              selectedPriceMode,
              container,
              Callback.NONFOIL,
              "Price as non-foil"));
      if (printing.foil) {
        options.add(
            priceOption(
                it3,
                selected,
                scan,
                selectedPriceMode,
                container,
                Callback.FOIL,
                "Price as foil"));
      }
      // The remove action is rebuilt when scan has bit 4 or composer.i reports it changed, when
      // mode has bit 256, when the find is reported changed, or when container has bit 16384.
      int scanBits = $dirty & 14;
      boolean scanChanged = scanBits == 4 || composer.i(scan);
      int modeBits = $dirty & 896;
      boolean invalidRemove = scanChanged | modeBits == 256 | composer.i(it3);
      int containerBits = $dirty & 57344;
      invalidRemove = invalidRemove | containerBits == 16384;
      Object removeAction = composer.P();
      if (invalidRemove || removeAction == wc0.a) {
        removeAction = new RemoveFindAction(scan, selectedPriceMode, it3, container);
        composer.k0(removeAction);
      }
      options.add(
          new ActionItem(
              "Remove from session",
              "Drops this scan; you can undo it.",
              false,
              (Function0) removeAction,
              8));
      // Same rule as for the remove action, plus the onSelectPriceMode bit 2048, because this
      // FindAction also captures that callback.
      boolean invalidReview =
          (scanBits == 4 || composer.i(scan))
              | modeBits == 256
              | composer.i(it3)
              | containerBits == 16384
              | ($dirty & 7168) == 2048;
      Object reviewAction = composer.P();
      if (invalidReview || reviewAction == wc0.a) {
        FindAction action =
            new FindAction(scan, selectedPriceMode, it3, container, onSelectPriceMode);
        composer.k0(action);
        reviewAction = action;
      }
      options.add(
          new ActionItem(
              "Not this card",
              "Back into review with the scanner's original reading.",
              false,
              (Function0) reviewAction,
              12));
      final c12 items = b90.c(options);
      composer.q(false);
      String name = printing.name;
      DateTimeFormatter dateFormatter = Formats.dateFormatter;
      String subtitle =
          CoreUtils.concat(
              Formats.printingLine(printing),
              "",
              Formats.price(quote));
      w72 defaultModifier = w72.b;
      // Shifting right by three and masking with 64512 moves container's bits 8192/16384 to
      // 1024/2048 and the modifier's bits 65536/131072 to 8192/16384.
      ActionSheet.show(
          name,
          subtitle,
          items,
          container,
          defaultModifier,
          composer,
          $dirty >> 3 & 64512,
          0);
      usedModifier = defaultModifier;
    } else {
      composer.V();
      usedModifier = modifier;
    }
    // This callback replays with the modifier actually used: the default when the body ran, or the
    // passed one when it was skipped.
    pv2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new PriceSectionRestart(
              scan,
              findId,
              selectedPriceMode,
              onSelectPriceMode,
              container,
              usedModifier,
              $changed);
    }
  }

  /**
   * Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and 3 to DECAL. Any other value, negative ones
   * included, falls back to CLAMP.
   */
  public static Shader.TileMode tileModeFor(int tile) {
    if (tile == 0) {
      return Shader.TileMode.CLAMP;
    }
    if (tile == 1) {
      return Shader.TileMode.REPEAT;
    }
    if (tile == 2) {
      return Shader.TileMode.MIRROR;
    }
    if (tile == 3) {
      return Shader.TileMode.DECAL;
    }

    return Shader.TileMode.CLAMP;
  }
}
