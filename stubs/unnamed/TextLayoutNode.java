// Stand-in for Compose foundation's text modifier node (under the name its caller uses): holds the
// state that reports font resolution, set by the node's owner.
package unnamed;

public class TextLayoutNode {
    public ObservedState fontResolutionState;
}
