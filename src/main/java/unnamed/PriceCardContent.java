package unnamed;

/**
 * Holds the arguments for one PreviewComposables.render call. The field named modifier holds the
 * ScanController.
 */
public final class PriceCardContent implements fa1 {
  public final ScanController modifier;
  public final boolean enabled;
  public final p91 onPrimaryClick;
  public final p91 onSecondaryClick;
  public final r91 leadingIcon;
  public final r91 trailingIcon;
  public final p91 content;
  public final ModifierChain background;

  public PriceCardContent(ScanController scanController, boolean enabled, p91 onPrimaryClick, p91 onSecondaryClick, r91 leadingIcon, r91 trailingIcon, p91 content, ModifierChain background, int changed) {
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
    hb1 composer = (hb1) composerArg;
    ((Integer) changedArg).getClass();

    // changedArg is only null-checked. The flags passed on come from ChangedFlags.update(9).
    int changed = ChangedFlags.update(9);
    PreviewComposables.render(this.modifier, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.leadingIcon, this.trailingIcon, this.content, this.background, composer, changed);
    return p04.a;
  }
}
