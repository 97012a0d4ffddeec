package unnamed;

/** A block posted to run after a delay on a handler; removed from the handler when its wait is cancelled. */
public final class DelayedTask implements Runnable {
    public final Runnable block;

    public DelayedTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
