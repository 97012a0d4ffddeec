package unnamed;

/** Delivers intents to its receiver (TaskRunnable kind 16). */
public final class IntentLauncher {
    public final IntentReceiver receiver;

    public IntentLauncher(IntentReceiver receiver) {
        this.receiver = receiver;
    }
}
