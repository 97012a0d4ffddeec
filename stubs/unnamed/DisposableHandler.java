// Stand-in for the Compose UI modifier-node hook (under the name its caller uses) that a node
// implements to be handed a scope: the node does its work on the scope passed to handle.
package unnamed;

public interface DisposableHandler {
    void handle(Disposable disposable);
}
