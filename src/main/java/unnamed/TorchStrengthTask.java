/*
 * Waits for a torch-strength future and logs a refusal if it fails. run blocks in future.get, and
 * any exception is logged under "camera" with the strength, the total and the exception's cause,
 * or the exception itself when it has no cause. An example message is "torch strength 3 of 10
 * refused (...); the torch is at full power".
 */
package unnamed;

public final class TorchStrengthTask implements Runnable {
    public final Future2 future;
    public final AnalysisCameraController source;
    public final int strength;
    public final int total;

    public TorchStrengthTask(Future2 future2, AnalysisCameraController analysisCameraController, int i, int i2) {
        this.future = future2;
        this.source = analysisCameraController;
        this.strength = i;
        this.total = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.future.get();
        } catch (Exception e) {
            AppLogger logger2 = this.source.logger;
            Throwable cause = e.getCause();
            if (cause == null) {
                cause = e;
            }
            logger2.log("camera",
                    TextBuilder.ofInts("torch strength ", this.strength, " of ", this.total, " refused (").append(cause)
                    .append("); the torch is at full power").toString(), true);
        }
    }
}
