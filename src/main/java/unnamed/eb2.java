package unnamed;

import java.util.ArrayList;

/** A growable list of objects (MutableObjectList); b appends. */
public class eb2 extends ArrayList<Object> {
    public final void b(Object element) {
        add(element);
    }
}
