package unnamed;

import java.util.List;

/** The list builders of {@link ListFactory}; listOf is its listOfAll. */
public abstract class ListUtil extends ListFactory {
    public static List listOf(Object[] elements) {
        return listOfAll(elements);
    }
}
