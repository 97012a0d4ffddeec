package unnamed;

import dev.jalrovex.app.MainActivity;

/** The app's root content for the activity hosting the composition (MainContent), in its own restart group. */
public final class AppContent {
    private AppContent() {
    }

    public static void render(int changed, Composer composer) {
        composer.startRestartGroup(1410521284);
        Object context = composer.consume(HostLocals.CONTEXT);
        if (context instanceof MainActivity) {
            new MainContent((MainActivity) context, (byte) 0).invoke(composer, changed);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaDispatcher((byte) 0);
        }
    }
}
