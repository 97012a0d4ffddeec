package unnamed;

/** Spacer under its minified holder: empty space as large as its modifier makes it. */
public final class fq5 {
    private fq5() {
    }

    public static void a(Composer composer, UiModifier modifier) {
        composer.startReplaceGroup(-72882467);
        Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, modifier);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
