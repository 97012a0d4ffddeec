package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Modifier factories under the holder name the export screen uses. */
public final class ModifierExtras {
    private ModifierExtras() {
    }

    /**
     * Padding as large as the navigation bars cover of the window (navigationBarsPadding): read from
     * the host view of the composition running now; none outside a composition or before insets.
     */
    public static ModifierChain insetsPadding(UiModifier modifier) {
        Composer composer = Composer.getCurrent();
        View view = composer == null ? null : (View) composer.consume(HostLocals.VIEW);
        return modifier.then(new InsetsPaddingElement(view, WindowInsets.Type.navigationBars()));
    }

    /** Marks the box selected (or not) for accessibility and screen reading (semantics selected). */
    public static ModifierChain selectedIf(UiModifier modifier, boolean selected, int mask) {
        return modifier.then(new SemanticsElement(false, new SelectedProperty(selected)));
    }

    /** clickable(enabled, label, role, onClick): bit 0 of mask leaves enabled at true. */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, String label, Object role, Action onClick,
                                          Composer composer, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(on, label, new ActionCall(onClick)));
    }

    /**
     * border(width, color, shape) with defaults: mask bit 0 width (1 dp), bit 1 color (the app's
     * border color), bit 2 shape (rectangle).
     */
    public static ModifierChain borderDefault(float widthDp, int mask, long color, UiModifier modifier) {
        float width = (mask & 1) != 0 ? 1f : widthDp;
        long tint = (mask & 2) != 0 ? ParticleKind.BORDER : color;
        return Borders.border(modifier, width, tint, SharpShape.INSTANCE);
    }

    /** The semantics block that records whether the box is selected. */
    static final class SelectedProperty implements kotlin.jvm.functions.Function1<Object, Object> {
        final boolean selected;

        SelectedProperty(boolean selected) {
            this.selected = selected;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object properties) {
            ((Map<String, Object>) properties).put("selected", selected);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SelectedProperty && ((SelectedProperty) o).selected == selected;
        }

        @Override
        public int hashCode() {
            return selected ? 1 : 0;
        }
    }

    /** An Action as the () -> Unit a clickable runs; equal while it wraps the same action. */
    static final class ActionCall implements Function0<Object> {
        final Action action;

        ActionCall(Action action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            action.run();
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ActionCall && ((ActionCall) o).action.equals(action);
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }
    }
}
