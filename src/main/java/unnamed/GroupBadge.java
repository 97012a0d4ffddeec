package unnamed;

/** The mark of a group find on its price card: a dot of the accent colour, size dp across. */
public final class GroupBadge {
    private GroupBadge() {
    }

    public static void render(float size, UiModifier modifier, Composer composer, int changed) {
        Boxes.box(Backgrounds.background(ModifierFactory.size(modifier, size), ParticleKind.accent, Shapes.CIRCLE), composer, 0);
    }
}
