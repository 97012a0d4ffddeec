package unnamed;

import android.content.Context;

/** rememberLauncherForActivityResult(CreateDocument(mimeType)) under the holder name the export screen uses. */
public final class Launchers {
    private Launchers() {
    }

    /** A document launcher remembered while the MIME type stays the same; it always calls the latest onResult. */
    public static Launcher remember(MimeType mimeType, ArgAction onResult, Composer composer) {
        Context context = (Context) composer.consume(HostLocals.CONTEXT);
        boolean changed = composer.changed(mimeType);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) {
            held = new DocumentLauncher(context, mimeType.value, onResult);
            composer.updateRememberedValue(held);
        }
        DocumentLauncher launcher = (DocumentLauncher) held;
        launcher.onResult = onResult;
        return launcher;
    }
}
