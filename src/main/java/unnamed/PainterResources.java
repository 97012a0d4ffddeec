/*
 * Turns a drawable resource id into a Painter, reusing the painter remembered at this composition
 * slot while the id stays the same. Otherwise it loads the drawable from the composition's
 * Context. The painter reports the drawable's intrinsic size and draws it stretched over the whole
 * box.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** painterResource(id): the drawable resource id of the composition's context as a painter. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        Context context = (Context) composer.readLocal(HostLocals.CONTEXT);
        Object remembered = composer.rememberedValue();
        // A remembered painter for another id fails this check, so changing id loads and remembers
        // a new drawable.
        if (remembered instanceof DrawablePainter && ((DrawablePainter) remembered).id == id) {
            return (Painter) remembered;
        }
        DrawablePainter painter = new DrawablePainter(id, context.getDrawable(id));
        composer.updateRememberedValue(painter);
        return painter;
    }

    static final class DrawablePainter extends Painter {
        final int id;
        final Drawable drawable;

        DrawablePainter(int id, Drawable drawable) {
            this.id = id;
            this.drawable = drawable;
        }

        @Override
        public int intrinsicWidth() {
            return drawable.getIntrinsicWidth();
        }

        @Override
        public int intrinsicHeight() {
            return drawable.getIntrinsicHeight();
        }

        @Override
        public void draw(DrawEnv env, ColorFilter filter) {
            // Drawing uses a fresh mutated copy when the drawable has a constant state, so bounds
            // and filter don't touch the remembered drawable; without one the original is changed
            // in place.
            Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
            // Bounds are rounded from the box size; a width of 99.6 gives 100.
            copy.setBounds(0, 0, Math.round(env.width), Math.round(env.height));
            copy.setColorFilter(filter != null ? filter.toAndroid() : null);
            copy.draw(env.canvas);
        }
    }
}
