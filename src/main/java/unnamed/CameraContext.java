/*
 * Starts a CameraX runtime for a context. initialize takes the config from the given provider or
 * from CameraConfig.resolve, and checks that the factory, surface-manager and use-case providers
 * are present. It builds the cameras into a new CameraRepository and only then stores config,
 * factory, surface manager, use-case defaults and repository on the runtime. Every caller gets the
 * same ProviderFuture.
 */
package unnamed;

import android.content.Context;

/** A CameraX runtime being started for a context, from the config the application supplies. */
public final class CameraContext extends CameraRuntime {
    private final Object configProvider;
    private ProviderFuture<Object> initFuture;

    /** configProvider: a CameraConfigProvider, or null to ask the application. */
    public CameraContext(Context context, Object configProvider) {
        // Falls back to the given context when getApplicationContext returns null.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.configProvider = configProvider;
    }

    /** Starts the runtime once: reads the config, makes the factory and finds the cameras. */
    public synchronized Future2 initialize() {
        // Later calls get this same future, even after a failure, so initialization runs at most
        // once; synchronized makes concurrent callers wait for the first.
        if (initFuture != null) {
            return initFuture;
        }
        initFuture = new ProviderFuture<>();
        try {
            CameraConfig config = configProvider instanceof CameraConfigProvider
                    ? ((CameraConfigProvider) configProvider).getCameraXConfig() : CameraConfig.resolve(context);
            AppComponent factoryProvider = (AppComponent) config.get(CameraConfig.CAMERA_FACTORY_OPTION);
            SurfaceManagerProvider surfaces = (SurfaceManagerProvider) config.get(CameraConfig.SURFACE_MANAGER_OPTION);
            UseCaseFactoryProvider useCases = (UseCaseFactoryProvider) config.get(CameraConfig.USE_CASE_FACTORY_OPTION);
            // Checked before anything is built, so a missing provider fails the future with
            // IllegalArgumentException and leaves the runtime fields unassigned.
            if (factoryProvider == null || surfaces == null || useCases == null) {
                throw new IllegalArgumentException("Invalid app configuration provided. Missing CameraFactory, DeviceSurfaceManager or UseCaseConfigFactory.");
            }
            Camera2Factory factory = factoryProvider.newInstance(context);
            CameraRepository repository = new CameraRepository();
            for (CameraEntry entry : factory.createCameras()) {
                repository.registry.add(entry);
            }
            // Assigned only after every camera is registered, so a failure above leaves these
            // fields as they were.
            this.config = config;
            this.cameraFactory = factory;
            this.surfaceManager = surfaces.newInstance(context);
            this.useCaseDefaults = useCases.newInstance(context);
            this.cameraRepository = repository;
            // Comes from the config's release setting, or Log.DEBUG when it has none.
            he5.minLevel = config.minimumLogLevel();
            he5.a("CameraX", "CameraX initialized: " + repository.registry.cameras().size() + " camera(s)");
            initFuture.set(null);
        } catch (RuntimeException e) {
            initFuture.setException(e);
        }
        return initFuture;
    }
}
