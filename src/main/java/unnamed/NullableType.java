/*
 * Builds its name and serial-name set once, at construction, from the delegate; two wrappers count
 * as equal when Objects2.b accepts their delegates, and each hashes to 31 times its delegate's
 * hash.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

/**
 * Wraps a delegate, appends "?" to its name and always answers true from isNullable(); every other query
 * goes to the delegate.
 */
public final class NullableType implements Descriptor, CachedNames {
    public final Descriptor delegate;
    public final String displayName;
    public final Set supertypes;

    public NullableType(Descriptor delegate) {
        this.delegate = delegate;
        // getClass makes a null delegate fail here with NullPointerException before getName is
        // called.
        delegate.getClass();
        this.displayName = delegate.getName() + "?";
        // The serial-name set is taken once from cachedSerialNames and returned as is by
        // getSerialNames.
        this.supertypes = Platform_commonKt.cachedSerialNames(delegate);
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
        // Only the delegates are compared; the cached name and serial names play no part.
        return Objects2.b(this.delegate, otherNullable.delegate);
    }

    @Override
    public final int hashCode() {
        return 31 * this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString, while getName() uses the delegate's getName(), so the two may differ.
        return this.delegate + "?";
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getName() {
        return this.displayName;
    }

    @Override
    public final Set getSerialNames() {
        return this.supertypes;
    }

    @Override
    public final boolean isNullable() {
        // Answers true even when the delegate is itself a NullableType, so wrapping twice only
        // adds a second "?" to the name.
        return true;
    }

    @Override
    public final List getChildren(int i) {
        List inner = this.delegate.getChildren(i);
        return inner;
    }

    @Override
    public final Descriptor getChild(int i) {
        Descriptor arg = this.delegate.getChild(i);
        return arg;
    }

    @Override
    public final boolean isLeaf(int i) {
        boolean starProjection = this.delegate.isLeaf(i);
        return starProjection;
    }

    @Override
    public final boolean isInline() {
        boolean typeParameter = this.delegate.isInline();
        return typeParameter;
    }

    @Override
    public final int getDepth() {
        return this.delegate.getDepth();
    }

    @Override
    public final String getNameAt(int i) {
        String parameterName = this.delegate.getNameAt(i);
        return parameterName;
    }

    @Override
    public final int indexOf(String name) {
        // A null name throws NullPointerException here instead of reaching the delegate.
        name.getClass();
        int index = this.delegate.indexOf(name);
        return index;
    }

    @Override
    public final List getAnnotations() {
        List annotations = this.delegate.getAnnotations();
        return annotations;
    }
}
