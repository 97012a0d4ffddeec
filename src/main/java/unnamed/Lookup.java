package unnamed;

/** An ordered list of long ids: indexOf gives an id's position, -1 when absent. */
public final class Lookup {
    public final long[] ids;

    public Lookup(long[] ids) {
        this.ids = ids;
    }

    public int indexOf(long id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }
}
