package unnamed;

/** The layout node constructor under another name its callers use (see NodeFactory). */
public class NodeConstructor extends NodeFactory {
}
