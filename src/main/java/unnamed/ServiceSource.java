package unnamed;

/**
 * The one provider the service list of SettingsFactory kind 11 offers.
 */
public final class ServiceSource {
}
