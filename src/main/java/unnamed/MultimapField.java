package unnamed;

import java.util.Collection;
import java.util.HashMap;

/** The backing map of a multimap: each key to the collection of its values. */
public final class MultimapField extends HashMap<Object, Collection<Object>> {
}
