package unnamed;

import java.util.Objects;

/** Finds of one set (code in lower case, name from the first find seen): how many, and their worth in cents. */
public final class SetStats extends q80 {
    public final String code;

    public final String name;

    public final int count;

    public final int total;

    public SetStats(String code, String name, int count, int total) {
        super(code, name, count, total);
        this.code = code;
        this.name = name;
        this.count = count;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SetStats)) {
            return false;
        }
        SetStats stats = (SetStats) other;
        return code.equals(stats.code) && name.equals(stats.name) && count == stats.count && total == stats.total;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, count, total);
    }

    @Override
    public String toString() {
        return "SetStats(code=" + code + ", name=" + name + ", count=" + count + ", total=" + total + ")";
    }
}
