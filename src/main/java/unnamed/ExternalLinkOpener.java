/*
 * Opens a URL with an ACTION_VIEW intent started from the stored context, turning a missing
 * handler activity into an IllegalArgumentException whose message is built from the URL and whose
 * cause is the original exception.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalLinkOpener {
    public final Context context;

    public ExternalLinkOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(Strings.o("Can't open ", url, "."), e);
        }
    }
}
