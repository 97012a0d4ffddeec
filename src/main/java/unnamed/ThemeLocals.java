package unnamed;

/** Padding by the window insets a theme read (Modifier.windowInsetsPadding of WindowInsetsHolder.current's insets). */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static ModifierChain padding(UiModifier modifier, InsetEdges insets) {
        float density = insets.density;
        return Modifiers.padding(modifier, insets.left / density, insets.top / density, insets.right / density, insets.bottom / density);
    }
}
