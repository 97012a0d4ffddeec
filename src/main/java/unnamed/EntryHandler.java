package unnamed;

/** Handles one kind of extraction task. */
public interface EntryHandler<T extends TransactionTask> {
    void handle(T task) throws Exception;
}
