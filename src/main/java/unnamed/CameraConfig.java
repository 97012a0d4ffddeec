package unnamed;

import android.content.Context;

/** The CameraX runtime configuration the application supplies (CameraXConfig). */
public final class CameraConfig extends OptionsSnapshot {
    /** AppComponent: makes the camera factory over the device's cameras. */
    public static final ConfigOption CAMERA_FACTORY_OPTION = new ConfigOption("camerax.core.appConfig.cameraFactoryProvider", AppComponent.class);
    /** SurfaceManagerProvider: makes what picks each stream's size. */
    public static final ConfigOption SURFACE_MANAGER_OPTION = new ConfigOption("camerax.core.appConfig.deviceSurfaceManagerProvider", SurfaceManagerProvider.class);
    /** UseCaseFactoryProvider: makes the use cases' default options. */
    public static final ConfigOption USE_CASE_FACTORY_OPTION = new ConfigOption("camerax.core.appConfig.useCaseConfigFactoryProvider", UseCaseFactoryProvider.class);
    /** Boolean: whether the camera-pipe path is on. */
    public static final ConfigOption ENABLED_OPTION = new ConfigOption("camerax.core.appConfig.enabled", Boolean.class);
    /** ReleaseSetting: what a release build quiets. */
    public static final ConfigOption RELEASE_OPTION = new ConfigOption("camerax.core.appConfig.minimumLoggingLevel", ReleaseSetting.class);

    public static CameraConfig of(OptionBundle options) {
        CameraConfig config = new CameraConfig();
        config.putAll(options);
        return config;
    }

    /** The config the application supplies, or the default one when it supplies none. */
    public static CameraConfig resolve(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof CameraConfigProvider) {
            return ((CameraConfigProvider) app).getCameraXConfig();
        }
        CameraConfigBuilder builder = new CameraConfigBuilder((byte) 0);
        builder.options.insert(CAMERA_FACTORY_OPTION, new AppComponent());
        builder.options.insert(SURFACE_MANAGER_OPTION, new SurfaceManagerProvider());
        builder.options.insert(USE_CASE_FACTORY_OPTION, new UseCaseFactoryProvider());
        return builder.build();
    }

    /** The minimum android.util.Log level of the runtime's own log lines. */
    public int minimumLogLevel() {
        Object release = get(RELEASE_OPTION);
        return release instanceof ReleaseSetting ? ((ReleaseSetting) release).minimumLogLevel : android.util.Log.DEBUG;
    }
}
