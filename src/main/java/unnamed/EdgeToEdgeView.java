package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view in the decor that applies the bar styles again when the configuration changes. */
public final class EdgeToEdgeView extends View {
    public final EdgeToEdgeApplier applier;

    public EdgeToEdgeView(EdgeToEdgeApplier applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
