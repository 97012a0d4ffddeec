package unnamed;

/**
 * A select clause (SelectClause1Impl): the object selected on, how a select registers with it
 * and how its result is processed, what runs on cancellation; the kind tags the clause.
 */
public final class fl {
    public final Object clauseObject;
    public final Object regFunc;
    public final Object processResFunc;
    public final Object onCancellationConstructor;
    public final byte kind;

    public fl(Object clauseObject, Object regFunc, Object processResFunc, Object onCancellationConstructor, byte kind) {
        this.clauseObject = clauseObject;
        this.regFunc = regFunc;
        this.processResFunc = processResFunc;
        this.onCancellationConstructor = onCancellationConstructor;
        this.kind = kind;
    }
}
