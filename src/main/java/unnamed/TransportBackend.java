package unnamed;

/** A backend that telemetry event batches are uploaded to (CctBackend is the one kind). */
public interface TransportBackend {
}
