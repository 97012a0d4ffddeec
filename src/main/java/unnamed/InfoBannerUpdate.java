package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.InfoBanner call so that call can be repeated with a new composer.
 */
public final class InfoBannerUpdate implements Function2 {
    public final LambdaHandle content;
    public final int changed;
    public final byte kind;

    public InfoBannerUpdate(LambdaHandle content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReviewComposablesKt.InfoBanner(this.content, (UiComposer) obj, ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
