package unnamed;

/**
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
 * content): shows content for the current target state, in a group of its own per state so that a
 * new state starts with fresh remembered values. The stand-in switches at once, without the
 * transition.
 */
public final class Tabs {
    private Tabs() {
    }

    public static void animatedContent(Object targetState, UiModifier modifier, ValueHandler transitionSpec, Object contentAlignment,
                                       String label, Object contentKey, LambdaHandle content, Composer composer, int changed) {
        composer.startReplaceGroup(-1171479738);
        Layouts.startLayout(composer, BoxLayouts.DEFAULT_POLICY, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startMovableGroup(-1087367024, targetState);
        content.invoke(ItemScope.INSTANCE, targetState, composer, 0);
        composer.endGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
