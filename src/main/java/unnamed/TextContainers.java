package unnamed;

/** SelectionContainer: its content's text can be selected; here it lays the content out as it is, in a box. */
public final class TextContainers {
    private TextContainers() {
    }

    public static void wrap(UiModifier modifier, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1075498320);
        Layouts.startLayout(composer, Boxes.measurePolicy(Alignments.TOP_START, false), modifier == null ? EmptyModifier.INSTANCE : modifier);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
