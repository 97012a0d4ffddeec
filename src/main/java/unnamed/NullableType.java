package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Wraps a delegate, appends "?" to its name and always answers true from h(); every other query
 * goes to the delegate.
 */
public final class NullableType implements OptionValue, yt {
    public final OptionValue delegate;
    public final String displayName;
    public final Set supertypes;

    public NullableType(OptionValue delegate) {
        this.delegate = delegate;
        // Throws NullPointerException before the name is built if the delegate is null.
        delegate.getClass();
        this.displayName = delegate.b() + "?";
        this.supertypes = rd5.a(delegate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableType)) {
            return false;
        }
        NullableType otherNullable = (NullableType) other;
        // Only the delegate decides equality, so a wrapper never equals its bare delegate.
        return Objects2.b(this.delegate, otherNullable.delegate);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals. A delegate hash of 2 gives 62; large values wrap on overflow.
        return 31 * this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString, while b() uses the delegate's b(), so the two may differ.
        return this.delegate + "?";
    }

    @Override
    public final so5 c() {
        return this.delegate.c();
    }

    @Override
    public final String b() {
        return this.displayName;
    }

    @Override
    public final Set g() {
        return this.supertypes;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final List i(int i) {
        List inner = this.delegate.i(i);
        return inner;
    }

    @Override
    public final OptionValue j(int i) {
        OptionValue arg = this.delegate.j(i);
        return arg;
    }

    @Override
    public final boolean k(int i) {
        boolean starProjection = this.delegate.k(i);
        return starProjection;
    }

    @Override
    public final boolean f() {
        boolean typeParameter = this.delegate.f();
        return typeParameter;
    }

    @Override
    public final int d() {
        return this.delegate.d();
    }

    @Override
    public final String e(int i) {
        String parameterName = this.delegate.e(i);
        return parameterName;
    }

    @Override
    public final int a(String name) {
        // Throws NullPointerException for a null name.
        name.getClass();
        int index = this.delegate.a(name);
        return index;
    }

    @Override
    public final List getAnnotations() {
        List annotations = this.delegate.getAnnotations();
        return annotations;
    }
}
