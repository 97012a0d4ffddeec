/*
 * Draws a review-list section header. invoke accepts only kind 2, casts value to a SetGroup, and
 * shows its name as a muted 13 sp label across the full width, padded 16, 14, 16 and 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Section headers of the review list by kind; kind 2: a set group's name over its finds. */
public final class HeaderLambda implements Function3<Object, Object, Object, Object> {
    public final Object value;
    public final byte kind;

    public HeaderLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any other kind throws, so a HeaderLambda built with another kind fails the first time it
        // is invoked.
        if (kind != 2) {
            throw new IllegalArgumentException("HeaderLambda kind " + kind);
        }
        SetGroup group = (SetGroup) value;
        text(group.name, Modifiers.padding(ModifierFactory.fillMaxWidth(ModifierFactory.Empty), 16.0f, 14.0f, 16.0f, 4.0f),
                ParticleKind.MUTED, 13.0f, y71.LABEL, (Composer) composer);
        return Unit.INSTANCE;
    }

    /**
     * Fixes the Texts.text arguments shared by headers, so only the text, modifier, color, size
     * and weight vary.
     */
    static void text(String text, UiModifier modifier, long color, float sizeSp, TextWeight weight, Composer composer) {
        Texts.text(text, modifier, color, null, 0L, 0L, null, 0L, 2, false, 1, 0, TextStyles.textStyle(sizeSp, weight, 0.0f, 0),
                composer, 0, 0, 0);
    }
}
