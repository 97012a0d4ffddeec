package unnamed;

/** The layout node constructor under its minified name (see NodeFactory). */
public class hu1 extends NodeConstructor {
}
