package unnamed;

/** A use case's configuration as a provider hands out a fresh one (CameraX's UseCaseConfig). */
public interface SinkFactory {
}
