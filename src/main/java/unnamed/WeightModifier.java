package unnamed;

/**
 * Modifier.weight in a Row or Column: the child shares the space left after the unweighted
 * children in proportion to its weight; with fill it takes all of its share.
 */
public class WeightModifier implements x72, ParentDataNode {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : new RowColumnData();
        data.weight = weight;
        data.fill = fill;
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
