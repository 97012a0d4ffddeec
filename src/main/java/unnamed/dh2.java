/*
 * Shared instance built with (0, 0, 3) whose a() runs nh5.a on the writer with the callbacks and
 * 0, then calls writer.i().
 */
package unnamed;

public final class dh2 extends ci2 {
    public static final dh2 c = new dh2(0, 0, 3);

    @Override
    public final void a(i80 target, kh callbacks, gh3 writer, cj0 state, di2 args) {
        nh5.a(writer, callbacks, 0);
        writer.i();
    }

    public dh2(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
