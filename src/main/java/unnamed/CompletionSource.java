package unnamed;

/** Completes its task from the producing side. */
public final class CompletionSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception failure) {
        task.setException(failure);
    }
}
