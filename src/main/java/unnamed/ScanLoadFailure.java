package unnamed;

/**
 * Why the boot stopped, as the loading screen shows it: the boot puts one in
 * ScanController.analysisRunning, and the screen then reads "stopped", offers Retry and shows the
 * message (a) as the technical detail.
 */
public final class ScanLoadFailure {
    public final String a;

    public ScanLoadFailure(String message) {
        this.a = message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanLoadFailure && ((ScanLoadFailure) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "ScanLoadFailure(" + a + ")";
    }
}
