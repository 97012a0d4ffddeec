/*
 * Keeps one printing with its copy count as a value, passing both to the superclass and also
 * holding them here for equality, hashing and text.
 */
package unnamed;

/** One printing (set code and collector number) and how many copies of it were found. */
public final class DuplicateGroup extends p80 {
    public final Printing printing;

    public final int count;

    public DuplicateGroup(Printing printing, int count) {
        super(printing, count);
        this.printing = printing;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DuplicateGroup)) {
            return false;
        }
        DuplicateGroup group = (DuplicateGroup) other;
        // Groups match only when both printing and count match, so one printing found with
        // different counts gives unequal groups.
        return printing.equals(group.printing) && count == group.count;
    }

    @Override
    public int hashCode() {
        // Mixes the printing's hash with count, e.g. hash 10 and count 3 give 313, agreeing with
        // equals.
        return printing.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        return "DuplicateGroup(printing=" + printing + ", count=" + count + ")";
    }
}
