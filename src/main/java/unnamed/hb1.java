package unnamed;

/** The composer under its minified name; all members are in Composer. */
public class hb1 extends Composer {
    public hb1(UiNode rootNode) {
        super(rootNode);
    }
}
