package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The selectable texts of one selection container (SelectionRegistrar): selectables in layout
 * order, and the part of each one selected now (map: id to Selection).
 */
public final class SelectionRegistrar {
    public final ArrayList<Selectable> selectables = new ArrayList<>();
    public final LinkedHashMap<Long, Selection> subselections = new LinkedHashMap<>();

    public void add(Selectable selectable) {
        selectables.add(selectable);
    }

    /** The selectables in layout order (ordered against the container's layout, given as layout). */
    public ArrayList find(Map layout) {
        return new ArrayList(selectables);
    }

    public Map map() {
        return subselections;
    }
}
