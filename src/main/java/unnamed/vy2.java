package unnamed;

/** A suspend lambda restricted to its receiver's own suspend calls (pointer input scopes). */
public abstract class vy2 extends no3 {
    public vy2(int arity, mg0 completion) {
        super(arity, completion);
    }
}
