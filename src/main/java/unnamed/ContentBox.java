package unnamed;

import kotlin.jvm.functions.Function2;

/** Box(modifier, contentAlignment) { content } for the search screens; defaults bit 2 leaves the alignment at top start. */
public final class ContentBox {
    private ContentBox() {
    }

    public static void show(UiModifier modifier, BoxAlignment alignment, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1923712840);
        Layouts.startLayout(composer, mq.c((defaults & 2) != 0 || alignment == null ? v70.U : alignment, false), modifier);
        content.invoke(composer, (changed >> 6) & 0xe);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
