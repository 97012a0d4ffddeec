package unnamed;

import java.util.ArrayList;

/** A node with listeners of its own kind (a parent node its children register with); listeners is ay3's k. */
public final class ListenerHolder extends ay3 {
    public final ArrayList<ay3> listeners = k;
}
