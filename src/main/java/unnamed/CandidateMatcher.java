/*
 * Pairs candidates with the registered matchers by brute force: match tries every one-to-one
 * assignment that permute generates and returns the first in which each candidate fits its
 * matcher. A candidate fits when its b.T is at most the matcher's, its a is the same reference,
 * and its c equals the matcher's or either side is DEFAULT.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CandidateMatcher {
    public final ArrayList matchers = new ArrayList<>();

    // Adds to list every arrangement of distinct indices below n, filling array from position n2 on.
    public static void permute(final ArrayList list, final int n, final int[] array, final int n2) {
        if (n2 >= array.length) {
            // The array is reused by later calls, so each result is a clone; for n = 3 the list
            // gets six arrays, starting [0,1,2] and [0,2,1].
            list.add((int[]) array.clone());
            return;
        }
        for (int i = 0; i < n; ++i) {
            boolean used = false;
            for (int n3 = 0; n3 < n2; ++n3) {
                if (array[n3] == i) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                array[n2] = i;
                permute(list, n, array, n2 + 1);
            }
        }
    }

    public final void addMatcher(final mn3 e) {
        this.matchers.add(e);
    }

    public final List match(final ArrayList list) {
        // An empty candidate list yields an empty result even when matchers are registered; any
        // other size mismatch yields null.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() != this.matchers.size()) {
            return null;
        }
        final ArrayList<int[]> list2 = new ArrayList<int[]>();
        // All size-factorial arrangements are built up front, so the cost grows fast with the
        // number of matchers.
        permute(list2, this.matchers.size(), new int[this.matchers.size()], 0);
        final mn3[] array = new mn3[list.size()];
        for (final int[] array2 : list2) {
            boolean b = true;
            for (int i = 0; i < this.matchers.size(); ++i) {
                if (array2[i] < list.size()) {
                    final mn3 matcher = (mn3) this.matchers.get(i);
                    final mn3 candidate = (mn3) list.get(array2[i]);
                    boolean compatible;
                    if (candidate.b.T <= matcher.b.T && candidate.a == matcher.a) {
                        final jl3 required = matcher.c;
                        compatible = required == jl3.DEFAULT || candidate.c == jl3.DEFAULT || candidate.c == required;
                    } else {
                        compatible = false;
                    }
                    b &= compatible;
                    if (!b) {
                        break;
                    }
                    // The result is indexed by candidate: with two of each, the arrangement [1, 0]
                    // puts matcher 0 at position 1 and matcher 1 at position 0.
                    array[array2[i]] = (mn3) this.matchers.get(i);
                }
            }
            if (b) {
                return Arrays.asList(array);
            }
        }
        return null;
    }
}
