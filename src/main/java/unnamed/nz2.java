/*
 * Supplies a box's content as a lambda. When called with a Composer, invoke emits one picture node
 * that shows the image's bitmap, then closes that node.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the scan-details screen's photograph, fitted into the box (the placeholder colour until it is loaded). */
public final class nz2 implements Function2<Object, Object, Object> {
    private final z8 image;
    private final byte kind;

    public nz2(z8 image, byte kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Only kind 0 has content here, so any other kind throws instead of drawing.
        if (kind != 0) {
            throw new IllegalStateException("box content of kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        // A null image gives the node a null bitmap.
        Bitmap bitmap = image == null ? null : image.a;
        Layouts.startLayout(composer, new PictureNode(bitmap, ImageFit.DEFAULT, ParticleKind.SURFACE, "your scan"), tg3.c);
        // endNode closes the node that startLayout opened, so the two calls must stay paired.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
