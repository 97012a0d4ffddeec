package unnamed;

/** The base of a screen's view model (androidx.lifecycle.ViewModel): state that outlives a configuration change. */
public abstract class ViewModel {
}
