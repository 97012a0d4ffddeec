package unnamed;

/**
 * A scoped owner as its clear step reads it (a ViewModel being cleared): a is set when it was
 * cleared already (then only the store's own close runs), b is what it holds; a cleared owner
 * with neither cannot happen.
 */
public class vm {
    public Object a;
    public Object b;
}
