package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A child as an intrinsic size query measures it (Compose's DefaultIntrinsicMeasurable): measuring
 * gives a box, placing nothing, as wide as the child's min or max intrinsic width at the
 * constraints' max height (width queries), or as high as its intrinsic height at their max width.
 */
final class IntrinsicProbe implements Measurable {
    final Measurable measurable;
    final boolean max;
    final boolean width;

    IntrinsicProbe(Measurable measurable, boolean max, boolean width) {
        this.measurable = measurable;
        this.max = max;
        this.width = width;
    }

    static List<Measurable> wrap(List<? extends Measurable> children, boolean max, boolean width) {
        ArrayList<Measurable> probes = new ArrayList<>(children.size());
        for (Measurable child : children) {
            probes.add(new IntrinsicProbe(child, max, width));
        }
        return probes;
    }

    @Override
    public Placeable measure(long constraints) {
        Placeable box = new Placeable() {
            @Override
            protected void placeChildren() {
            }
        };
        if (width) {
            int height = Constraints.getMaxHeight(constraints);
            box.width = max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
            box.height = height;
        } else {
            int w = Constraints.getMaxWidth(constraints);
            box.width = w;
            box.height = max ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w);
        }
        return box;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
