package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain of modifier elements (a Modifier): chain puts another chain after this one; the empty
 * chain leaves the other as it is.
 */
public class Node {
    public static final Node EMPTY = new Node(Collections.emptyList());

    public final List<Object> elements;

    public Node(List<Object> elements) {
        this.elements = elements;
    }

    public Node chain(Node other) {
        if (other == null || other.elements.isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return other;
        }
        ArrayList<Object> joined = new ArrayList<>(elements.size() + other.elements.size());
        joined.addAll(elements);
        joined.addAll(other.elements);
        return new Node(joined);
    }
}
