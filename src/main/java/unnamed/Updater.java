package unnamed;

/** Takes a packed (x, y) offset (see FloatBits): e is told each new offset (LambdaDispatcher kind 20). */
public interface Updater {
    void e(long offset);
}
