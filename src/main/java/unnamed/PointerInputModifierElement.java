/*
 * Describes a pointer-input modifier keyed by two optional keys and a handler. create builds a
 * Renderer3 from them. update copies them into an existing node and invalidates it when a key
 * changes or when the handler's class changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifierElement extends NodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputModifierElement(Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler, int i) {
        // Bit 2 of the flags drops key2 to null, so callers can omit it.
        obj2 = (i & 2) != 0 ? null : obj2;
        this.key1 = obj;
        this.key2 = obj2;
        this.pointerInputHandler = pointerInputEventHandler;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputModifierElement) {
                PointerInputModifierElement pointerInputModifierElement = (PointerInputModifierElement) obj;
                // Keys are compared with Floats.areEqual, but handlers must be the same instance
                // to count as equal.
                if (Floats.areEqual(this.key1, pointerInputModifierElement.key1) && Floats.areEqual(this.key2, pointerInputModifierElement.key2) && this.pointerInputHandler == pointerInputModifierElement.pointerInputHandler) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final BaseSource create() {
        return new Renderer3(this.key1, this.key2, this.pointerInputHandler);
    }

    @Override // unnamed.NodeElement
    public final void update(BaseSource baseSource) {
        Renderer3 renderer3 = (Renderer3) baseSource;
        Object obj = renderer3.key1;
        Object obj2 = this.key1;
        boolean z = !Floats.areEqual(obj, obj2);
        renderer3.key1 = obj2;
        Object obj3 = renderer3.key2;
        Object obj4 = this.key2;
        if (!Floats.areEqual(obj3, obj4)) {
            z = true;
        }
        renderer3.key2 = obj4;
        Class<?> cls = renderer3.handler.getClass();
        PointerInputEventHandler pointerInputEventHandler = this.pointerInputHandler;
        // A new handler instance of the same class does not invalidate the node; it is only
        // swapped in, after any invalidation.
        if (cls != pointerInputEventHandler.getClass()) {
            z = true;
        }
        if (z) {
            renderer3.invalidate();
        }
        renderer3.handler = pointerInputEventHandler;
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        int i;
        int i2;
        Object obj = this.key1;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        int i4 = i * 31;
        Object obj2 = this.key2;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        } else {
            i2 = 0;
        }
        // Null keys hash as 0, and the +0 step keeps a fixed slot between the keys and the
        // handler; for example, key1 hash 1, key2 null and handler hash 5 give ((31+0)*31+0)*31+5
        // = 29796.
        return ((((i4 + i2) * 31) + 0) * 31) + this.pointerInputHandler.hashCode();
    }
}
