package unnamed;

/**
 * AnimatedVisibility(visible, modifier, enter, exit, label, content) as the status dialogs call it:
 * the remembered content is shown while visible, entering and leaving with the given effects.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void show(boolean visible, ModifierChain modifier, EnterEffect enter, ExitEffect exit, String label, xb0 content,
                            Composer composer, int changed) {
        LambdaHandle handle = LambdaFactory.composableLambda(content.key, content, composer);
        VisibilityAnimations.forFlag(visible, modifier, enter, exit, label, handle, composer, changed, 0);
    }
}
