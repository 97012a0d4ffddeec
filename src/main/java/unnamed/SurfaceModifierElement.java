/*
 * Carries twelve layout and style settings for a modifier node. f creates a new w83 node from
 * them. h pushes them into an existing node and swaps its scope when that changes. equals and
 * hashCode cover the same twelve fields, so two elements with equal settings hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SurfaceModifierElement extends e82 {
    public final kf alignment;
    public final mv3 layoutDirection;
    public final u61 textStyle;
    public final Function1 shape;
    public final int width;
    public final boolean enabled;
    public final int padding;
    public final int elevation;
    public final List items;
    public final Function1 background;
    public final k93 scope;
    public final kk colors;

    public SurfaceModifierElement(kf alignment, mv3 layoutDirection, u61 textStyle, Function1 shape, int width, boolean enabled, int padding, int elevation, List items, Function1 background, k93 scope, kk colors) {
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.shape = shape;
        this.width = width;
        this.enabled = enabled;
        this.padding = padding;
        this.elevation = elevation;
        this.items = items;
        this.background = background;
        this.scope = scope;
        this.colors = colors;
    }

    @Override
    public final y72 f() {
        return new w83(this.alignment, this.layoutDirection, this.textStyle, this.shape, this.width, this.enabled, this.padding, this.elevation, this.items, this.background, this.scope, this.colors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SurfaceModifierElement) {
            SurfaceModifierElement other = (SurfaceModifierElement) obj;
            // shape and background are compared by reference, so two equal but distinct lambdas
            // make the elements unequal. The other fields go through ep1.b.
            return ep1.b(this.alignment, other.alignment) && ep1.b(this.layoutDirection, other.layoutDirection) && ep1.b(this.items, other.items) && ep1.b(this.textStyle, other.textStyle) && ep1.b(this.colors, other.colors)
                    && this.shape == other.shape && this.width == other.width && this.enabled == other.enabled && this.padding == other.padding && this.elevation == other.elevation && this.background == other.background && ep1.b(this.scope, other.scope);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // alignment and textStyle are hashed without a null check, so they must be non-null. Any
        // field added to equals needs a matching term here.
        int f = CoreUtils.addHash(this.layoutDirection, this.alignment.hashCode() * 31, 31);
        int withStyle = (this.textStyle.hashCode() + f) * 31;
        Function1 shape = this.shape;
        int withShape = (withStyle + (shape != null ? shape.hashCode() : 0)) * 31;
        int c = Bits2.addIntHash(this.width, withShape, 31);
        int i = ((CoreUtils.addBooleanHash(c, 31, this.enabled) + this.padding) * 31 + this.elevation) * 31;
        List list = this.items;
        int i2 = (i + (list != null ? list.hashCode() : 0)) * 31;
        Function1 background = this.background;
        int hashCode3 = (i2 + (background != null ? background.hashCode() : 0)) * 31;
        k93 scope = this.scope;
        int hashCode4 = (hashCode3 + (scope != null ? scope.hashCode() : 0)) * 31;
        kk colors = this.colors;
        return (hashCode4 + (colors != null ? colors.hashCode() : 0)) * 31;
    }

    @Override
    public final void h(y72 baseNode) {
        w83 node = (w83) baseNode;
        fs3 delegate = node.k0;
        mv3 previous = delegate.i0;
        mv3 current = this.layoutDirection;
        // True only when the direction object differs by reference from the node's stored one and
        // the inner comparison of their a fields also returns false.
        boolean z = current != previous && !current.a.c(previous.a);
        // Every setting is pushed to the node's delegate in one U0 call. The flag above and the
        // results of Z0, Y0 and X0 are its arguments.
        delegate.U0(z, delegate.Z0(this.alignment), node.k0.Y0(current, this.items, this.elevation, this.padding, this.enabled, this.textStyle, this.width, this.colors), delegate.X0(this.shape, this.background, this.scope, null));
        k93 scope = this.scope;
        // Only while node.l0 is set, a changed scope makes the old scope call b() and the new
        // scope call a(). The comparison must read node.j0 before it is overwritten below.
        if (node.l0 && !ep1.b(scope, node.j0)) {
            k93 oldScope = node.j0;
            if (oldScope != null) {
                oldScope.b();
            }
            if (scope != null) {
                scope.a();
            }
        }
        if (scope != null) {
            fx1 coordinates = node.X0();
            // A non-null scope gets its d field rebuilt through eg.i with the node's current X0()
            // coordinates, whether or not the scope changed.
            scope.d = eg.i(scope.d, null, null, coordinates, 3);
        }
        // Stores the new scope last, so the next call compares against it.
        node.j0 = scope;
        u65.a(node);
    }
}
