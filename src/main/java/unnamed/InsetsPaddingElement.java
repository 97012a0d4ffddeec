package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;

/**
 * Modifier.windowInsetsPadding: padding as large as the system bars of the given insets types
 * (WindowInsets.Type bits) cover of the host view's window; none before the window has insets.
 */
public final class InsetsPaddingElement implements x72, MeasureModifier {
    public final View view;
    public final int types;

    public InsetsPaddingElement(View view, int types) {
        this.view = view;
        this.types = types;
    }

    /** left, top, right, bottom in pixels. */
    int[] insets() {
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        if (insets == null) {
            return new int[4];
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets i = insets.getInsets(types);
            return new int[] {i.left, i.top, i.right, i.bottom};
        }
        // Before API 30 only the status bar (top) and navigation bar (the rest) are told apart.
        boolean status = (types & 1) != 0;
        return status ? new int[] {0, insets.getSystemWindowInsetTop(), 0, 0}
                : new int[] {insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()};
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        int[] px = insets();
        int horizontal = px[0] + px[2];
        int vertical = px[1] + px[3];
        Placeable placeable = measurable.measure(Constraints.offsetBy(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
        return scope.layout(width, height, null, s -> {
            ((PlacementScope) s).place(placeable, px[0], px[1]);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsPaddingElement && ((InsetsPaddingElement) o).view == view && ((InsetsPaddingElement) o).types == types;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(view) * 31 + types;
    }
}
