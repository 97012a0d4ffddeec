// Stand-in for OkHttp's header helpers (okhttp3.internal._HeadersCommonKt: commonName /
// commonValue, under the name its caller uses): the name and value of the pair at an index of
// the flat name/value array of the headers xf1.
package unnamed;

public final class pu5 {
    private pu5() {
    }

    /** The name of pair index; IndexOutOfBoundsException past the last pair. */
    public static String c(xf1 headers, int index) {
        return headers.T[index * 2];
    }

    /** The value of pair index; IndexOutOfBoundsException past the last pair. */
    public static String e(xf1 headers, int index) {
        return headers.T[index * 2 + 1];
    }
}
