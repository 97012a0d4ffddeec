/*
 * Answers all four intrinsic size queries by reusing the one measure method. Each query wraps
 * every child in a request that names the bound (min or max) and the axis asked about. It builds
 * constraints from the one dimension it is given and runs measure inside a density scope made from
 * the host node and its layout direction. The answer is read off the returned outcome: its height
 * for height queries, its width for width queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measurement contract whose intrinsic size queries are answered by running
 * {@link #measure} over the children wrapped as intrinsic requests.
 */
public interface IntrinsicSizer {
    MeasureOutcome measure(MeasureEnv env, List measurables, long constraints);

    /**
     * For a max-height query at a given width, the width goes in as the second constraint
     * argument, and each child answers with its maximum intrinsic height; the height measure
     * reports is the result.
     */
    default int maxIntrinsicHeight(LayoutHost node, List measurables, int width) {
        int count = measurables.size();
        ArrayList intrinsicRequests = new ArrayList(count);
        for (int index = 0; index < count; ++index) {
            intrinsicRequests.add(new MeasureRequest((MeasurableChild) measurables.get(index), IntrinsicBound.Max, SizeAxis.Height, (byte) 0));
        }
        long constraints = LayoutConstraints.create(0, width, 0, 0, 13);
        // A fresh scope object is made for each query, so no scope is shared between intrinsic
        // passes.
        return this.measure(new DelegatingDensityMeasureScope(node, node.getLayoutDirection()), (List)intrinsicRequests, constraints).getHeight();
    }

    default int maxIntrinsicWidth(LayoutHost node, List measurables, int height) {
        int count = measurables.size();
        ArrayList intrinsicRequests = new ArrayList(count);
        for (int index = 0; index < count; ++index) {
            intrinsicRequests.add(new MeasureRequest((MeasurableChild) measurables.get(index), IntrinsicBound.Max, SizeAxis.Width, (byte) 0));
        }
        // Width queries pass the known height as the fourth constraint argument, and use a
        // different last argument from the height queries.
        long constraints = LayoutConstraints.create(0, 0, 0, height, 7);
        return this.measure(new DelegatingDensityMeasureScope(node, node.getLayoutDirection()), (List)intrinsicRequests, constraints).getWidth();
    }

    default int minIntrinsicHeight(LayoutHost node, List measurables, int width) {
        int count = measurables.size();
        ArrayList intrinsicRequests = new ArrayList(count);
        for (int index = 0; index < count; ++index) {
            intrinsicRequests.add(new MeasureRequest((MeasurableChild) measurables.get(index), IntrinsicBound.Min, SizeAxis.Height, (byte) 0));
        }
        long constraints = LayoutConstraints.create(0, width, 0, 0, 13);
        return this.measure(new DelegatingDensityMeasureScope(node, node.getLayoutDirection()), (List)intrinsicRequests, constraints).getHeight();
    }

    default int minIntrinsicWidth(LayoutHost node, List measurables, int height) {
        int count = measurables.size();
        ArrayList intrinsicRequests = new ArrayList(count);
        for (int index = 0; index < count; ++index) {
            intrinsicRequests.add(new MeasureRequest((MeasurableChild) measurables.get(index), IntrinsicBound.Min, SizeAxis.Width, (byte) 0));
        }
        long constraints = LayoutConstraints.create(0, 0, 0, height, 7);
        return this.measure(new DelegatingDensityMeasureScope(node, node.getLayoutDirection()), (List)intrinsicRequests, constraints).getWidth();
    }
}
