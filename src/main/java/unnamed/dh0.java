/*
 * Wraps an fh0 node as a Function0 whose a() runs one of eight actions chosen by T. Cases 0 and 4
 * both call it5.e(node) and return Unit. Cases 1, 2, 3 and 5 call methods on node.o0, case 6
 * passes node.p0.e into node.l0's chain, and the default either calls d61.a on node.q0 or calls
 * b() on node.l0.c when that is present. All branches except 0 and 4 return Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class dh0 implements Function0 {
    public final byte T;
    public final fh0 U;

    public dh0(fh0 node, byte b) {
        this.T = b;
        this.U = node;
    }

    @Override
    public final Object a() {
        byte b = this.T;
        Unit unit = Unit.INSTANCE;
        fh0 node = this.U;
        switch (b) {
            case 0:
                it5.e(node);
                return unit;
            case 1:
                node.o0.e(true);
                return Boolean.TRUE;
            case 2:
                node.o0.a(true);
                return Boolean.TRUE;
            case 3:
                node.o0.c();
                return Boolean.TRUE;
            case 4:
                it5.e(node);
                return unit;
            case 5:
                node.o0.o();
                return Boolean.TRUE;
            case 6:
                node.l0.w.U.r.b(node.p0.e);
                return Boolean.TRUE;
            default:
                vy1 controller = node.l0;
                d61 focusRequester = node.q0;
                // When controller.b() is false the focus requester is used; otherwise b() is
                // called on controller.c, and only when it is non-null.
                if (!controller.b()) {
                    d61.a(focusRequester);
                } else {
                    mi3 modifier = controller.c;
                    if (modifier != null) {
                        ((fn0) modifier).b();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
