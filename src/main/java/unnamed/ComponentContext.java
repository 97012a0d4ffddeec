package unnamed;

/** The context component a registry hands to the factories it runs. */
public interface ComponentContext {
}
