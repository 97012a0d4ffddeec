// Stand-in for a Compose state holder (under its minified name) keeping the two ends of a range
// as float states: b the start, c the end.
package unnamed;

public final class nk2 {
    public final vk2 b;
    public final vk2 c;

    public nk2(vk2 b, vk2 c) {
        this.b = b;
        this.c = c;
    }
}
