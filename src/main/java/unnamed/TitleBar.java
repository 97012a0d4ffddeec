package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The search screens' bars: the header is "‹ title" (tapping it runs onBack) with an optional
 * muted line under it; the footer is a row at the bottom that holds the screen's actions.
 */
public final class TitleBar {
    private TitleBar() {
    }

    /** defaults bit 1 leaves the subtitle out, bit 2 the modifier. */
    public static void header(String title, String subtitle, UiModifier modifier, Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1187066219);
        UiModifier base = (defaults & 4) != 0 || modifier == null ? w72.b : modifier;
        SettingsComponents.titleBar(title, tg3.c(base, 1.0F), 16.0F, 8.0F, 16.0F, onBack, composer, 0);
        if ((defaults & 2) == 0 && subtitle != null) {
            ou3.b(subtitle, fd5.i(w72.b, 16.0F, 0.0F, 16.0F, 4.0F, 2), ParticleKind.TEXT_MUTED, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                    FontCache.labelStyle(12.0F, y71.Z, 0.0F, 12), composer, 0, 24576, 114682);
        }
        composer.endReplaceGroup();
    }

    /** A full-width row under the content, 16 dp in from the sides, that content fills. */
    public static void footer(Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1187066218);
        Layouts.startLayout(composer, m23.a(new rh(12.0F, true, new zy0((byte) 1)), v70.e0, composer, 54),
                fd5.h(tg3.c(w72.b, 1.0F), 16.0F, 6.0F, 16.0F, 12.0F));
        content.invoke(composer, changed & 0xe);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
