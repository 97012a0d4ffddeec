package unnamed;

/**
 * A provided service entry; the service list of SettingsFactory kind 12 has none.
 */
public interface Item {
}
