package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a photograph thumbnail (TextHelpersKt.toggleRow's box content, kind 1): the
 * picture in state, cropped to fill the card-shaped box, or the box's own colour while there is none.
 */
public final class ToggleIcon implements Function3<Object, Object, Object, Object> {
    public final ab2 state;
    public final byte kind;

    public ToggleIcon(ab2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Bitmap photo = (Bitmap) state.getValue();
        if (photo != null) {
            Layouts.startLayout(composer, new PictureNode(photo, ImageFit.CROP, 0L, "Your photograph of this card"), tg3.c);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
