/*
 * a runs block through the snapshot observer of it5.i(node) using the node's kf2 scope, and b
 * wraps a Function2 in ns3.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public abstract class dh5 {
    public static final void a(y72 node, Function0 block) {
        kf2 scope = node.Z;
        // The scope is created on first use and cached in node.Z, so later calls reuse the same
        // kf2.
        if (scope == null) {
            scope = new kf2((if2) node);
            node.Z = scope;
        }
        ((v6) it5.i(node)).getSnapshotObserver().a.c(scope, kf2.U, block);
    }

    public static final z72 b(Function2 function) {
        return new ns3(function);
    }
}
