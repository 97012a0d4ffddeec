/*
 * Node2 subtype with a mutable weight that is copied from other nodes and into new nodes.
 */
package unnamed;

public final class WeightedSample extends Node2 {
    public float weight;

    public WeightedSample(long id, float weight) {
        super(id);
        this.weight = weight;
    }

    @Override // unnamed.Node2
    public final void link(Node2 other) {
        // Throws on a null other, and the cast fails for any other Node2 type.
        other.getClass();
        this.weight = ((WeightedSample) other).weight;
    }

    @Override // unnamed.Node2
    public final Node2 createNode(long id) {
        return new WeightedSample(id, this.weight);
    }
}
