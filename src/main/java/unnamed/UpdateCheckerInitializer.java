package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the update check's shared fetcher on first use (kind 0). */
public final class UpdateCheckerInitializer implements Function0<Object> {
    public final byte kind;

    public UpdateCheckerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new UrlFetcher(15000, "JalroVex/0.2.1-beta1 (3; Android)");
    }
}
