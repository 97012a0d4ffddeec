/*
 * Four distinct stateless singletons of one MapHolder type, told apart only by reference identity.
 */
package unnamed;

public final class Marker2 implements MapHolder {
    public static final Marker2 first = new Marker2();
    public static final Marker2 second = new Marker2();
    public static final Marker2 third = new Marker2();
    public static final Marker2 fourth = new Marker2();
}
