/*
 * Holds one shared DefaultDispatcher, created when the class is first loaded.
 */
package unnamed;

/**
 * The shared dispatchers.
 */
public abstract class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
