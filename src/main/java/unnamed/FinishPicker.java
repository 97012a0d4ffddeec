package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The finish chooser of a find that exists in foil: "non-foil" and "foil" side by side, the shown
 * finish highlighted once it was chosen (while it is only assumed neither is). A tap passes the
 * finish (a Callback) to onFinishChange.
 */
public final class FinishPicker {
    private FinishPicker() {
    }

    public static void picker(Callback finish, boolean assumed, Function1 onFinishChange, ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1420987112);
        Layouts.startLayout(composer, RowPolicies.row(new SpacedAlignedArrangement(10.0f, true, new AlignmentSelector((byte) 1)),
                Alignments.CENTER_VERTICALLY, composer, 0), modifier == null ? EmptyModifier.INSTANCE : modifier);
        option("non-foil", Callback.NONFOIL, finish, assumed, onFinishChange, composer);
        option("foil", Callback.FOIL, finish, assumed, onFinishChange, composer);
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void option(String label, Callback value, Callback finish, boolean assumed, Function1 onFinishChange, Composer composer) {
        boolean checked = !assumed && finish == value;
        Actions.ToggleAction(label, () -> onFinishChange.invoke(value), null, null, checked, ParticleKind.TEXT_2, 13.0f, 12.0f, composer, 0, 4);
    }
}
