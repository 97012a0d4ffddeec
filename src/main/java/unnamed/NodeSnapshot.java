/*
 * Node that holds a payload and a version. link copies both from another NodeSnapshot under the
 * shared lock, and any other Node2 fails the cast. createNode builds a node with the new id and
 * this payload, and its version starts at 0.
 */
package unnamed;

public final class NodeSnapshot extends Node2 {

    public int version;

    public Payload payload;

    public NodeSnapshot(long id, Payload payload) {
        super(id);
        this.payload = payload;
    }

    @Override
    public final void link(Node2 snapshot) {
        synchronized (Locks.LOCK) {
            snapshot.getClass();
            payload = ((NodeSnapshot) snapshot).payload;
            version = ((NodeSnapshot) snapshot).version;
        }
    }

    @Override
    public final Node2 createNode(long id) {
        return new NodeSnapshot(id, payload);
    }
}
