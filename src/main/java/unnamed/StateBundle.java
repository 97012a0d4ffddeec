package unnamed;

/**
 * A holder of three values: backing, queue and context. Built from (source size, target size)
 * it holds the area-resampling table of one axis: for target index d the contributions
 * backing[d] until backing[d + 1] (int[]); contribution k reads source index queue[k] (int[])
 * with overlap weight context[k] (double[]).
 */
public class StateBundle {
    public Object backing;
    public Object queue;
    public Object context;

    public StateBundle(Object backing, Object queue, Object context) {
        this.backing = backing;
        this.queue = queue;
        this.context = context;
    }

    public StateBundle(int sourceSize, int targetSize) {
        int[] starts = new int[targetSize + 1];
        int[] index = new int[sourceSize + 2 * targetSize];
        double[] weight = new double[index.length];
        double scale = (double) sourceSize / targetSize;
        int k = 0;
        for (int d = 0; d < targetSize; d++) {
            starts[d] = k;
            double start = d * scale;
            double end = (d + 1) * scale;
            int s0 = (int) Math.floor(start);
            int s1 = Math.min(sourceSize - 1, (int) Math.ceil(end) - 1);
            for (int s = s0; s <= s1; s++) {
                double overlap = Math.min(end, s + 1) - Math.max(start, s);
                if (overlap <= 0.0) {
                    continue;
                }
                if (k == index.length) {
                    index = java.util.Arrays.copyOf(index, index.length * 2);
                    weight = java.util.Arrays.copyOf(weight, weight.length * 2);
                }
                index[k] = s;
                weight[k] = overlap;
                k++;
            }
        }
        starts[targetSize] = k;
        this.backing = starts;
        this.queue = index;
        this.context = weight;
    }
}
