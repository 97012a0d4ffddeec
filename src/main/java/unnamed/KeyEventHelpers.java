/*
 * Three small helpers: one computes a bit shift from an index, one compares a key code taken from
 * a KeyEvent, and one keeps an xb0 cached in the composer slot. When the composable passed to that
 * xb0 changes, it is swapped in place and the recorded pv2 scopes are released.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public abstract class KeyEventHelpers {
    public static final int computeShift(int value, int index) {
        int shift = index;
        // % and * bind tighter than + and <<, so the shift is (index % 10) * 3 + 1; for index 12
        // that is 2 * 3 + 1 = 7, so value is shifted left by 7.
        return value << shift % 10 * 3 + 1;
    }

    public static final boolean hasKeyCode(int key, KeyEvent event) {
        // The key code is the upper 32 bits of the long that a65.b returns; the lower half is
        // discarded by the shift and the cast.
        int keyCode = (int) (a65.b(event) >> 32);
        return keyCode == key;
    }

    public static final xb0 rememberAnimationState(int key, ba1 composable, Composer block) {
        Object cached = block.P();
        // The wc0.a sentinel in the slot marks the first call, so an xb0 is created and stored
        // with k0; later calls reuse the stored object.
        if (cached == wc0.a) {
            xb0 created = new xb0(key, true, composable);
            block.k0(created);
            cached = created;
        }

        xb0 lambda = (xb0) cached;
        if (!lambda.V.equals(composable)) {
            lambda.V = composable;
            // When U is set, W and every entry of X are passed to their owner's s method if an
            // owner exists. W is then nulled and X is emptied, so the next change starts with no
            // recorded scopes.
            if (lambda.U) {
                pv2 scope = lambda.W;
                if (scope != null) {
                    jd0 owner = scope.a;
                    if (owner != null) {
                        owner.s(scope, null);
                    }
                    lambda.W = null;
                }

                ArrayList scopes = lambda.X;
                if (scopes != null) {
                    int size = scopes.size();
                    int n = 0;
                    for (; n < size; ++n) {
                        jd0 scopeOwner;
                        Object element = scopes.get(n);
                        scopeOwner = ((pv2) element).a;
                        if (scopeOwner != null) {
                            scopeOwner.s((pv2) element, null);
                        }
                    }

                    scopes.clear();
                }
            }
        }

        return lambda;
    }
}
