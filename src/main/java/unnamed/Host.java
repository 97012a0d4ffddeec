package unnamed;

/**
 * The host object some factories are built with.
 */
public class Host {
}
