/*
 * Runnable that carries one int and a target whose type depends on kind: 0 passes value to an
 * IntConsumer, 1 to rw.a, 2 calls qy.i(), and any other kind calls v(value) on holder.a.U cast to
 * s14, but only while holder.c.get() is true.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public DispatchTask(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((IntConsumer) target).accept(value);
                return;
            case 1:
                ((rw) target).a(value);
                return;
            case 2:
                qy pending = (qy) target;
                // i() runs only if u still holds the value captured when this task was built.
                if (pending.u.get() == value) {
                    pending.i();
                    return;
                }
                return;
            default:
                b23 holder = (b23) target;
                if (holder.c.get()) {
                    ((s14) holder.a.U).v(value);
                    return;
                }
                return;
        }
    }
}
