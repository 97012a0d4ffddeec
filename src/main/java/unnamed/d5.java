package unnamed;

/** NodeSetter under its minified name. */
public class d5 extends NodeSetter {
    public d5(int kind) {
        super(kind);
    }
}
