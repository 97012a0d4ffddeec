package unnamed;

/** Told when its source is reset; as a task listener it is also told of a failure. */
public interface ResetListener extends FailureListener {
    void onReset();
}
