package unnamed;

/** Told how one pipeline stage ended. */
public interface StageObserver {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
