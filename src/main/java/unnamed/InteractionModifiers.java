package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click, touch-size, description and outline modifiers under the holder name the scan screen calls. */
public final class InteractionModifiers {
    /** The smallest side a touch target gets (minimumInteractiveComponentSize). */
    public static final float MIN_TOUCH_DP = 48.0f;

    private InteractionModifiers() {
    }

    /** clickable(enabled, role, onClickLabel, onClick): mask bit 0 leaves enabled at true, bit 1 the role at none. */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, Function0 onClick, Composer composer,
                                          int mask) {
        return Clickables.clickable(modifier, enabled, role, label, () -> onClick.invoke(), composer, mask);
    }

    /** minimumInteractiveComponentSize(): at least 48 dp each way, so a small control stays easy to touch. */
    public static ModifierChain interactive(UiModifier modifier) {
        return modifier.then(new SizeElement(MIN_TOUCH_DP, Float.NaN, MIN_TOUCH_DP, Float.NaN, false));
    }

    /** semantics { contentDescription = description }. */
    public static ModifierChain describedAs(UiModifier modifier, String description) {
        return SemanticsModifiers.semantics(modifier, false, (kotlin.jvm.functions.Function1) properties -> {
            ((Map<String, Object>) properties).put("contentDescription", description);
            return Unit.INSTANCE;
        });
    }

    /**
     * The app's hairline outline: border(width, color, rectangle). mask bit 0 leaves the width at
     * 1 dp, bit 1 the color at the border colour, bit 2 the shape at the rectangle.
     */
    public static ModifierChain bordered(float widthDp, int mask, long color, UiModifier modifier) {
        float width = (mask & 1) != 0 ? 1.0f : widthDp;
        long tint = (mask & 2) != 0 ? ParticleKind.BORDER : color;
        return Borders.border(modifier, width, tint, RectShapes.RECTANGLE);
    }
}
