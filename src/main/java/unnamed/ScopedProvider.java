/*
 * Each get call builds a new ty2 from the scope and module and returns whatever the scope's d.i
 * gives back for it.
 */
package unnamed;

public final class ScopedProvider implements at2 {
    public final ub0 module;
    public final bb0 scope;

    public ScopedProvider(ub0 module, bb0 scope) {
        this.module = module;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        bb0 s = this.scope;
        return s.d.i(new ty2(s, this.module));
    }
}
