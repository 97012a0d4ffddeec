package unnamed;

/** Array helpers. */
public final class fi {
    private fi() {
    }

    /** The non-null elements, in order (listOfNotNull). */
    public static java.util.List r(Object[] values) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /** The elements as a fixed-size list. */
    public static java.util.List C(Object[] values) {
        return java.util.Arrays.asList(values);
    }

    /** The values joined with ", ", as a shape is printed in messages: [1, 300, 18] gives "1, 300, 18". */
    public static String x(int[] values) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(values[i]);
        }
        return text.toString();
    }
}
