package unnamed;

/** The view configuration under the name the Android implementation (ViewConfigWrapper) implements. */
public interface ViewConfigProvider extends ViewConfiguration {
}
