/*
 * Supplies the camera configuration and runs process-wide setup when the app starts.
 * getCameraXConfig builds a base config from four options, then copies its options into a second
 * builder and adds the release setting there. onCreate installs logging and a crash reporter, then
 * creates the shared ScanController that MainActivity reads through the model field, and requests
 * the camera provider.
 */
package dev.jalrovex.app;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.CameraConfig;
import unnamed.CameraConfigBuilder;
import unnamed.CameraConfigProvider;
import unnamed.CameraXInitializer;
import unnamed.CardRecognizer;
import unnamed.CrashReporter;
import unnamed.CrashStore;
import unnamed.LogInstaller;
import unnamed.Logger2;
import unnamed.MutableOptions;
import unnamed.ReleaseSetting;
import unnamed.ScanController;
import unnamed.StartupRegistry;
import unnamed.SurfaceManagerProvider;
import unnamed.UseCaseFactoryProvider;

public final class JalroVexApplication extends Application implements CameraConfigProvider {
    public ScanController model;

    @Override
    public final CameraConfig getCameraXConfig() {
        CameraConfigBuilder builder = new CameraConfigBuilder((byte) 0);
        MutableOptions options = builder.options;
        options.insert(CameraConfig.CAMERA_FACTORY_OPTION, new AppComponent());
        options.insert(CameraConfig.SURFACE_MANAGER_OPTION, new SurfaceManagerProvider());
        options.insert(CameraConfig.USE_CASE_FACTORY_OPTION, new UseCaseFactoryProvider());
        options.insert(CameraConfig.ENABLED_OPTION, Boolean.TRUE);
        CameraConfig baseConfig = builder.build();
        MutableOptions copiedOptions = MutableOptions.from(baseConfig);
        CameraConfigBuilder copiedBuilder = new CameraConfigBuilder(copiedOptions);
        int i = getApplicationInfo().flags;
        // Only non-debuggable builds get the release setting.
        if ((i & 2) == 0) {
            copiedOptions.insert(CameraConfig.RELEASE_OPTION, ReleaseSetting.DEFAULT);
        }
        return copiedBuilder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        new LogInstaller(Logger2.SHARED);
        CrashStore crashStore = new CrashStore(this);
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler that was the default before this call, possibly null, is handed to the new
        // CrashReporter.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(crashStore, defaultUncaughtExceptionHandler));
        // model must be set here before any activity calls MainActivity.getModel, which fails
        // while it is still null.
        this.model = new ScanController(this, new CardRecognizer(this));
        StartupRegistry registry = StartupRegistry.INSTANCE;
        // The returned future is not kept.
        CameraXInitializer.getProviderFuture(this);
    }
}
