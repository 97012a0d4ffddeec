package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The host's URI handler: opens a link in the app that views it (the browser for web pages). */
public final class UriOpener implements sc {
    private final Context context;

    public UriOpener(Context context) {
        this.context = context;
    }

    @Override
    public void a(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
