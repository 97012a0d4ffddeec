package unnamed;

/**
 * ScanSettings.Companion: hands out the settings serializer.
 */
public final class ScanSettingsCompanion {
    public final Codec2 serializer() {
        return ScanSettingsSerializer.INSTANCE;
    }
}
