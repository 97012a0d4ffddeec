package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;


/**
 * One-argument lambdas of the review screen, chosen by tag: 23 marks the scan thumbnail as an
 * image in its semantics, 24 is the review steps' transition (a fade in and out), 27 and 28 order
 * the review queue by scan time, then id.
 */
public final class Function1Impl implements ValueHandler {
    public final byte tag;

    public Function1Impl(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 23:
                ((Map<String, Object>) obj).put("role", "Image");
                return Unit.INSTANCE;
            case 24:
                return new Pair(Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2), Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2));
            case 27:
                return ((ItemViewModel) obj).scannedAt;
            default:
                return ((ItemViewModel) obj).id;
        }
    }
}
