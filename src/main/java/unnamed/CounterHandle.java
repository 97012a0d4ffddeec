/*
 * Pairs a target with a flag that starts false; kind 0 wraps a pb2 and kind 1 wraps a bb2, and
 * tryRelease runs the target's release step only when flag.a() returns true, reporting whether it
 * did.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CounterHandle {
    public final Object target;
    public final mj flag;
    public final byte kind;

    public CounterHandle(pb2 e) {
        this.kind = 0;
        e.getClass();
        this.target = e;
        this.flag = ValueBoxes.newBoolHolder(false);
    }

    public CounterHandle(bb2 p) {
        this.kind = 1;
        this.target = p;
        this.flag = ValueBoxes.newBoolHolder(false);
    }

    public final boolean isHeld() {
        mj f;
        // Both kinds read the flag the same way.
        switch (this.kind) {
            case 0:
                f = this.flag;
                return f.b();
            default:
                f = this.flag;
                return f.b();
        }
    }

    public final boolean tryRelease() {
        switch (this.kind) {
            case 0:
                if (this.flag.a()) {
                    pb2 e = (pb2) this.target;
                    pb2.a(e);
                    return true;
                }
                return false;
            default:
                boolean acquired = false;
                if (this.flag.a()) {
                    bb2 p = (bb2) this.target;
                    // Under p.V's lock, p.T is decremented; when it reaches zero and p.U is false,
                    // CoroutineLauncher.c is called with p.W and a new z2, and its result is
                    // stored in p.Y.
                    synchronized (p.V) {
                        p.T--;
                        if (p.T == 0) {
                            boolean idle = !p.U;
                            if (idle) {
                                CoroutineScope cs = (CoroutineScope) p.W;
                                p.Y = CoroutineLauncher.c(cs, null, null, new z2(p, null, (byte) 27), 3);
                            }
                        }
                    }
                    acquired = true;
                }
                return acquired;
        }
    }
}
