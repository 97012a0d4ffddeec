/*
 * Immutable value record of one boot step: which task, a label, and loaded and total counts,
 * compared and hashed field by field.
 */
package unnamed;

public final class BootProgress {
    public final TaskKind task;
    public final String label;
    public final long loaded;
    public final long total;

    public BootProgress(TaskKind task, String label, long loaded, long total) {
        this.task = task;
        this.label = label;
        this.loaded = loaded;
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BootProgress)) return false;
        BootProgress that = (BootProgress) obj;
        // Task is compared by reference and label by equals, so a null label on this side throws
        // here.
        return this.task == that.task
                && this.label.equals(that.label)
                && this.loaded == that.loaded
                && this.total == that.total;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the order task, label, loaded, total, multiplying by 31
        // between steps; task must be non-null.
        int result = task.hashCode() * 31;
        result = IfElse.addHash(label, result, 31);
        result = Bits2.addHash(loaded, result, 31);
        return Long.hashCode(total) + result;
    }

    @Override
    public String toString() {
        return "BootProgress(task=" + task
                + ", label=" + label
                + ", loaded=" + loaded
                + ", total=" + total
                + ")";
    }
}
