package unnamed;

/** A modifier node that tells the parent layout something about its child (weight, alignment). */
public interface ParentDataNode {
    Object modifyParentData(Object parentData);
}
