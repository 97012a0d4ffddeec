package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a find's small thumbnail (TextHelpersKt.iconLabelRow's box content): the
 * photograph's thumbnail in itemState once read, else the find's label (its card's name) while
 * one is known, else nothing over the box colour. The reading effect (ContinuationStep kind 2)
 * reads the thumbnail into itemState only while active is false.
 */
public final class IconLabelContent implements Function3<Object, Object, Object, Object> {
    public final String text;
    public final Context context;
    public final ab2 active;
    public final ab2 textMissing;
    public final ab2 itemState;

    public IconLabelContent(String text, Context context, ab2 active, ab2 textMissing, ab2 itemState) {
        this.text = text;
        this.context = context;
        this.active = active;
        this.textMissing = textMissing;
        this.itemState = itemState;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Bitmap thumb = (Bitmap) itemState.getValue();
        if (thumb != null) {
            composer.startReplaceGroup(825109320);
            Layouts.startLayout(composer, new PictureNode(thumb, ImageFit.CROP, 0L, "Your photograph of this card"), tg3.c);
            composer.endNode();
            composer.endReplaceGroup();
        } else if (!((Boolean) textMissing.getValue())) {
            composer.startReplaceGroup(825109321);
            VsCodeLifecycle.text(text, ((rq) boxScope).b(Alignments.BOX_CENTER), ParticleKind.MUTED, null, 0L, 0L, new TextAlignValue(3), 0L, 2,
                    true, 3, 0, FontCache.createWeightedTextStyle(10.0f, TextWeight.LABEL, 0.0f, 12), composer, 0, 0, 130042);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(825109322);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
