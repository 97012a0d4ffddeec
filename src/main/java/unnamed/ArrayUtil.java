package unnamed;

/** Tensor shape helpers. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** The number of elements a tensor of this shape holds: the product of its dimensions. */
    public static int product(int[] shape) {
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        return count;
    }

    public static int elementCount(int[] shape) {
        return product(shape);
    }

    public static int f(int[] shape) {
        return product(shape);
    }

    /** Adds every element of items to destination, in order, and returns destination. */
    public static <C extends java.util.Collection> C toCollection(Object[] items, C destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }

    /** An ARGB int as a packed color. */
    public static long toColorValue(int argb) {
        return Colors.of(argb);
    }
}
