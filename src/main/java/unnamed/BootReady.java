package unnamed;

/** The boot state once the final boot step has run (ScanController.bootState). */
public final class BootReady {
    public static final BootReady INSTANCE = new BootReady();

    private BootReady() {
    }

    @Override
    public String toString() {
        return "BootReady";
    }
}
