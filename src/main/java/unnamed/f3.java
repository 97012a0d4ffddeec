package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * An activity-result contract (ActivityResultContract) by kind. Kind 0 opens a document
 * (OpenDocument): the input is the accepted MIME types, the result the picked file's Uri, or
 * null when nothing was picked.
 */
public final class f3 {
    public final byte kind;

    public f3(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        String[] types = (String[]) input;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        return intent;
    }

    public Uri parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
