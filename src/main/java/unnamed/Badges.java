package unnamed;

import kotlin.Unit;

/**
 * The review's price row: the finishes a find can be priced as, the one in use in the accent
 * colour ("assumed" while the find has no finish of its own); a tap hands the finish to onTap.
 */
public final class Badges {
    private Badges() {
    }

    public static void priceRow(Callback res, boolean finishAssumed, ValueHandler onTap, UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1203716357);
        Layouts.startLayout(composer, RowPolicies.measurePolicy(new SpacedAlignedArrangement(14.0F, true, new Preconditions((byte) 1)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier == null ? EmptyModifier.INSTANCE : modifier);
        chip("non-foil", Callback.NONFOIL, res, finishAssumed, onTap, composer);
        chip("foil", Callback.FOIL, res, finishAssumed, onTap, composer);
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void chip(String label, Callback finish, Callback res, boolean finishAssumed, ValueHandler onTap, Composer composer) {
        boolean inUse = finish == res;
        Actions.TextAction(inUse && finishAssumed ? label + " assumed" : label, () -> {
            onTap.invoke(finish);
            return Unit.INSTANCE;
        }, null, inUse ? ParticleKind.ACCENT : ParticleKind.TEXT_3, 0.0F, true, composer, 0, 52);
    }
}
