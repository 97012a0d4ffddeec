/*
 * Composable sheet content. It sizes tiles from the available height, sets fixed paddings and
 * spacings, and hands the items, alignment, tile size, header and footer to a remembered
 * SheetLambda that becomes the Sheet's content. The lambda is rebuilt only when one of those
 * inputs changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FlashSheetContent implements ComposeFunction {
   public final StyleSpec style;
   public final boolean expanded;
   public final ScanController alignment;
   public final Function1 header;
   public final Function1 footer;
   public final List items;

   public FlashSheetContent(boolean expanded, StyleSpec style, List items, ScanController alignment, Function1 header, Function1 footer) {
      this.expanded = expanded;
      this.style = style;
      this.items = items;
      this.alignment = alignment;
      this.header = header;
      this.footer = footer;
   }

   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ConstraintsScope rs = (ConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      rs.getClass();
      // When bits 1 and 2 are both clear, asks the composer whether the scope changed and records
      // 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(rs) ? 4 : 2;
      }

      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         // Three tiles fit in the height left after the fixed margins.
         float tile = (float)Math.floor((rs.getMaxHeight() - 32.0F - 24.0F) / 3.0F);
         ListState listState = new ListState();
         SheetColors colors = ModifierFactory.colors;
         // Expanded sheets get 90 units of bottom padding, collapsed ones 30.
         float bottom = this.expanded ? 90.0F : 30.0F;
         SheetPadding padding = new SheetPadding(16.0F, 2.0F, 16.0F, bottom);
         SpacedAlignedArrangement vert = new SpacedAlignedArrangement(12.0F, true, new Preconditions((byte)1));
         SpacedAlignedArrangement horiz = new SpacedAlignedArrangement(18.0F, true, new Preconditions((byte)1));
         List items = this.items;
         boolean itemsChanged = composer.changedInstance(items);
         ScanController alignment = this.alignment;
         boolean anyChanged = itemsChanged | composer.changedInstance(alignment) | composer.changed(tile);
         Function1 header = this.header;
         anyChanged |= composer.changed(header);
         Function1 footer = this.footer;
         anyChanged |= composer.changed(footer);
         Object remembered = composer.rememberedValue();
         // Rebuilt on first composition or when any captured input changed; otherwise the Sheet
         // keeps receiving the same content instance.
         if (anyChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new SheetLambda(items, alignment, tile, header, footer, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         Function1 content = (Function1)remembered;
         SheetKt.Sheet(listState, colors, this.style, padding, horiz, vert, null, false, null, content, composer, 1769520);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
