package unnamed;

/** Pieces of the settings pages: the top bar, a status icon and the option chips. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** The page's top bar with its back action (UiKit.topBar). */
    public static void topBar(String backTitle, UiModifier modifier, float start, float top, float end, NoArgFunction onBack, Composer composer,
                              int changed) {
        UiKit.topBar(backTitle, modifier, start, top, end, onBack::invoke, composer, changed);
    }

    /** A line icon telling a state (UiKit.icon); mask bit 3 leaves the modifier at none. */
    public static void statusIcon(HazeIconType icon, float size, long color, UiModifier modifier, float stroke, Composer composer, int changed,
                                  int mask) {
        UiKit.icon(icon, size, color, modifier, stroke, composer, changed, mask);
    }

    /**
     * One choice of a row of chips: a rounded label, highlighted while selected; a tap runs
     * onClick. Its semantics say whether it is selected.
     */
    public static void optionChip(String label, boolean selected, UiModifier modifier, NoArgFunction onClick, Composer composer, int changed) {
        composer.startReplaceGroup(label.hashCode());
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        kotlin.jvm.functions.Function1<Object, Object> semantics = properties -> {
            @SuppressWarnings("unchecked")
            java.util.Map<String, Object> out = (java.util.Map<String, Object>) properties;
            out.put("selected", selected);
            return kotlin.Unit.INSTANCE;
        };
        Actions.ToggleAction(label, onClick, ra3.a(base, false, semantics), null, selected, 0L, 0f, 0f, composer, changed, 32 | 64 | 128);
        composer.endReplaceGroup();
    }
}
