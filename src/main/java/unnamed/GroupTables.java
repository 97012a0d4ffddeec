package unnamed;

/** Reads the packed group fields of a slot table. */
public final class GroupTables {
    private GroupTables() {
    }

    /** Where the group's slots start in the slot array. */
    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
