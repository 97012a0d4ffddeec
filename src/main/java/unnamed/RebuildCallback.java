package unnamed;

/** Told when a damaged session database has been rebuilt. */
public interface RebuildCallback {
    void invoke(RecoveryReport report);
}
