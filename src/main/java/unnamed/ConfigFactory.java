package unnamed;

/** The use-case config factory a use-case adapter is given (CameraX's UseCaseConfigFactory). */
public class ConfigFactory {
}
