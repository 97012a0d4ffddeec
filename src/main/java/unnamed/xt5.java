package unnamed;

/** ComposeKeys under its minified name. */
public class xt5 extends ComposeKeys {
    protected xt5() {
    }
}
