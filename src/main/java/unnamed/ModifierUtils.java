package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Modifier helpers under the holder name the camera preview uses. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** clickable(enabled, role, label, onClick): bit 0 of mask leaves enabled at true (see Clickables). */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, Function0 onClick,
                                          Composer composer, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(on, label, onClick));
    }

    /** semantics { contentDescription = label }: names the box for accessibility and screen reading. */
    public static ModifierChain labeled(UiModifier modifier, String label) {
        return modifier.then(new SemanticsElement(false, new ContentDescription(label)));
    }

    /** The semantics block that sets the content description. */
    static final class ContentDescription implements Function1<Object, Object> {
        final String label;

        ContentDescription(String label) {
            this.label = label;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object properties) {
            ((java.util.Map<String, Object>) properties).put("contentDescription", label);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ContentDescription && ((ContentDescription) o).label.equals(label);
        }

        @Override
        public int hashCode() {
            return label.hashCode();
        }
    }

    /** modifier.onSizeChanged(onSize): onSize gets the laid-out size (an IntSize packed in a Long) when it changes. */
    public static ModifierChain then(ModifierChain modifier, Function1 onSize) {
        return modifier.then(new SizeChangedElement(onSize));
    }
}
