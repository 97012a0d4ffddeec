package unnamed;

import java.util.ArrayList;

/** A group of the review list: the set's name and its finds. */
public final class SetGroup {
    public final String name;
    public final ArrayList items;

    public SetGroup(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
