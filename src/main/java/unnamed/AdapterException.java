package unnamed;

/** The use cases cannot be bound together (CameraX's CameraUseCaseAdapter.CameraException). */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
