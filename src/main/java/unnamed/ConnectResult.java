/*
 * Immutable result of a connection attempt: the plan used, an optional follow-up plan and an
 * optional failure, with value equality over all three fields.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectionPlan plan;
    public final ConnectionPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectionPlan plan, ConnectionPlan nextPlan, Throwable th) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConnectResult)) {
                return false;
            }
            ConnectResult connectResult = (ConnectResult) obj;
            if (!EqualityChecks.areEqual(plan, connectResult.plan)) {
                return false;
            }
            if (!EqualityChecks.areEqual(nextPlan, connectResult.nextPlan)) {
                return false;
            }
            if (!EqualityChecks.areEqual(throwable, connectResult.throwable)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, and a null nextPlan or throwable
        // contributes 0, consistent with equals treating two nulls as equal.
        int x = ((plan.hashCode() * 31) + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        Throwable th = throwable;
        return x + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("ConnectResult(plan=");
        x.append(plan);
        x.append(", nextPlan=");
        x.append(nextPlan);
        x.append(", throwable=");
        x.append(throwable);
        x.append(')');
        return x.toString();
    }

    /**
     * nextPlan is always null here, and the throwable is kept only when bit 4 of i is clear: i = 0
     * keeps th, while i = 4 or 6 drops it.
     */
    public ConnectResult(ConnectionPlan plan, Throwable th, int i) {
        this(plan, null, (i & 4) != 0 ? null : th);
    }
}
