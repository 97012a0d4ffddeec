package unnamed;

/** Modifier.border(width, color, shape) under its minified holder (see Borders). */
public final class qo5 {
    private qo5() {
    }

    public static ModifierChain a(UiModifier modifier, float widthDp, long color, UiShape shape) {
        return Borders.border(modifier, widthDp, color, shape);
    }
}
