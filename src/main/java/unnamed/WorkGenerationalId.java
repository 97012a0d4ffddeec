/*
 * Value key made of a work spec id and a generation number. Two keys are equal only when both
 * parts match.
 */
package unnamed;

public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId other = (WorkGenerationalId) obj;
        // The ids are compared through ep1.b, and the generations with plain int equality.
        if (!ep1.b(this.workSpecId, other.workSpecId)) {
            return false;
        }
        return this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and generation 2 give 97 * 31 + 2 = 3009.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
