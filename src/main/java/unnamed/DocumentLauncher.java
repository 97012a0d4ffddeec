package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * The "Save to…" launcher (an activity-result launcher for the CreateDocument contract): asks the
 * system's document picker for a new document of the MIME type under a suggested name; the Uri
 * picked, or null when cancelled, goes to onResult (see ActivityResults).
 */
public final class DocumentLauncher extends Launcher {
    public final Context context;
    public final String mimeType;
    /** The current result callback; the composition that remembers the launcher refreshes it. */
    public volatile ArgAction onResult;

    public DocumentLauncher(Context context, String mimeType, ArgAction onResult) {
        this.context = context;
        this.mimeType = mimeType;
        this.onResult = onResult;
    }

    /** Opens the picker with fileName suggested. */
    public void launch(String fileName) {
        Activity activity = activityOf(context);
        if (activity == null) {
            throw new IllegalStateException("no activity to pick a document from " + context);
        }
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, fileName);
        activity.startActivityForResult(intent, ActivityResults.register(this));
    }

    /** The picker's answer: the document's Uri when one was picked. */
    void deliver(int resultCode, Intent data) {
        onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
