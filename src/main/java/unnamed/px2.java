package unnamed;

/** The request-body factory's holder under its minified name; reading a makes sure it is initialized before a body is made. */
public final class px2 {
    public static int a;

    private px2() {
    }
}
