/*
 * Captures every argument of one PreviewComposables.ScreenContent call and replays that call each
 * time it is invoked with a composer and an Integer, returning Unit. The stored values are passed
 * on unchanged, except that the three Function0 fields are cast to Composable. The change flags
 * come from ChangedFlags.update(9), not from either argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PriceCardContent implements Function2 {
  public final ScanController modifier;
  public final boolean enabled;
  public final Function0 onPrimaryClick;
  public final Function0 onSecondaryClick;
  public final Function1 leadingIcon;
  public final Function1 trailingIcon;
  public final Function0 content;
  public final ModifierChain background;

  public PriceCardContent(ScanController scanController, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 leadingIcon, Function1 trailingIcon, Function0 content, ModifierChain background, int changed) {
    this.modifier = scanController;
    this.enabled = enabled;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.content = content;
    this.background = background;
  }

  @Override public final Object invoke(Object composerArg, Object changedArg) {
    // Both arguments are cast first: the first must be an hb1 and the second a non-null Integer,
    // whose value is otherwise ignored.
    hb1 composer = (hb1) composerArg;
    ((Integer) changedArg).getClass();

    int changed = ChangedFlags.update(9);
    PreviewComposables.ScreenContent(this.modifier, this.enabled, (Composable) this.onPrimaryClick, (Composable) this.onSecondaryClick, this.leadingIcon, this.trailingIcon, (Composable) this.content, this.background, composer, changed);
    return Unit.INSTANCE;
  }
}
