package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings' on/off switch: a 44 x 26 dp rounded track, the accent colour when on, with a round
 * thumb at the end; a tap hands the opposite value to onChange. label names it for accessibility.
 */
public final class SettingsSwitch {
    private SettingsSwitch() {
    }

    public static void show(boolean checked, String label, Function1 onChange, Composer composer) {
        composer.startReplaceGroup(1733216431);
        RoundedShape pill = RoundedShapes.DEFAULT_ROUNDED;
        Function1<Object, Object> semantics = properties -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) properties;
            out.put("role", "Switch");
            out.put("checked", checked);
            return Unit.INSTANCE;
        };
        ModifierChain track = ra3.a(Backgrounds.background(
                nf5.c(new SizeElement(44f, 44f, 26f, 26f, true), true, null, label, () -> onChange.invoke(!checked), composer, 3),
                checked ? ParticleKind.ACCENT : ParticleKind.BORDER, pill), false, semantics);
        Layouts.startLayout(composer, Boxes.measurePolicy(checked ? new BoxAlignment(1f, 0f) : new BoxAlignment(-1f, 0f), false), track);
        Boxes.box(Backgrounds.background(Paddings.padding(EmptyModifier.INSTANCE, 3f, 3f, 3f, 3f).then(new SizeElement(20f, 20f, 20f, 20f, true)),
                checked ? ParticleKind.ON_ACCENT : ParticleKind.TEXT_2, pill), composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
