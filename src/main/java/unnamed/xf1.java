/*
 * Holds name/value string pairs flattened in T as [name0, value0, name1, value1, ...], so size()
 * is half the array length. a() finds a value by name, ignoring case, and iterator() builds one
 * kk2 per pair from pu5.c and pu5.e. toString() prints one "name: value" line per pair, and equals
 * and hashCode compare the whole array element by element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class xf1 implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public static final xf1 U = new xf1(new String[0]);
    public final String[] T;

    public xf1(String[] pairs) {
        pairs.getClass();
        this.T = pairs;
    }

    // Searches the name/value pairs backwards from the last name, ignoring case.
    public final String a(String name) {
        String[] pairs = this.T;
        pairs.getClass();
        int index = pairs.length - 2;
        // Steps by -2 from the last name toward 0: with 6 entries, index starts at 4 and last is
        // 0, so the names at 4, 2 and 0 are tried.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
        // An empty array gives index -2 and last 0, so null is returned.
        if (last <= index) {
            for (; !name.equalsIgnoreCase(pairs[index]); index -= 2) {
                if (index == last) {
                    return null;
                }
            }
            // Because the search runs backwards, the later pair wins when names repeat.
            return pairs[index + 1];
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof xf1) {
            String[] pairs = ((xf1) obj).T;
            if (Arrays.equals(this.T, pairs)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.T);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        kk2[] entries = new kk2[size];
        for (int i = 0; i < size; i++) {
            String name = pu5.c(this, i);
            entries[i] = new kk2(name, pu5.e(this, i));
        }
        return new v0(entries);
    }

    public final int size() {
        return this.T.length / 2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = pu5.c(this, i);
            String value = pu5.e(this, i);
            sb.append(name);
            sb.append(": ");
            // Values whose name sa4.j accepts are printed as "██".
            if (sa4.j(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
