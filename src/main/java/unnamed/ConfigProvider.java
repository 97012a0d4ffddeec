package unnamed;

/** Something whose settings are read from a config (CameraX's ReadableConfig). */
public interface ConfigProvider {
    Token getConfig();
}
