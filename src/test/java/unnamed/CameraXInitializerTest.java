/*
 * Checks the process-wide camera provider future and the TaskRunnable that passes a finished
 * future's outcome to a ResultSink. The test application supplies the camera configuration itself,
 * so the provider can be built without the app's scan model. One test resolves the future twice
 * and expects the very same provider object. The other runs TaskRunnable on a completed, a failed
 * and a cancelled future, and checks which sink method each one reaches.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CameraXInitializerTest.CameraApp.class)
public class CameraXInitializerTest {
    /** Configures CameraX the way JalroVexApplication does (the app class itself waits on the scan model). */
    public static final class CameraApp extends Application implements CameraConfigProvider {
        @Override
        public CameraConfig getCameraXConfig() {
            // The builder's option map is filled before build() is called, so the returned config
            // carries the factory, surface manager and use-case factory given here.
            CameraConfigBuilder builder = new CameraConfigBuilder((byte) 0);
            builder.options.insert(CameraConfig.CAMERA_FACTORY_OPTION, new AppComponent());
            builder.options.insert(CameraConfig.SURFACE_MANAGER_OPTION, new SurfaceManagerProvider());
            builder.options.insert(CameraConfig.USE_CASE_FACTORY_OPTION, new UseCaseFactoryProvider());
            builder.options.insert(CameraConfig.ENABLED_OPTION, Boolean.TRUE);
            return builder.build();
        }
    }

    @Test
    public void providerFutureResolvesOnceForTheProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both waits time out after 10 s, so a provider that never resolves fails the test instead
        // of hanging it.
        Object first = CameraXInitializer.getProviderFuture(app).get(10, TimeUnit.SECONDS);
        Object second = CameraXInitializer.getProviderFuture(app).get(10, TimeUnit.SECONDS);
        assertNotNull(first);
        // Identity, not just equality: the second call yields the provider already made for the
        // process.
        assertSame(first, second);
    }

    /**
     * Records every call in arrival order, so the test can check which method ran, and in what
     * sequence.
     */
    private static final class Sink implements ResultSink {
        final List<Object> values = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();

        @Override
        public void set(Object value) {
            values.add(value);
        }

        @Override
        public void setException(Throwable throwable) {
            failures.add(throwable);
        }
    }

    @Test
    public void listenerHandsTheSinkTheValueTheOriginalFailureOrTheCancellation() {
        Sink sink = new Sink();
        SettableFuture<Object> done = SettableFuture.create();
        done.set("provider");
        // Each future is already done before run() is called, so its outcome reaches the sink at
        // once.
        new TaskRunnable(done, sink, (byte) 0).run();

        IllegalStateException cause = new IllegalStateException("no camera");
        SettableFuture<Object> failed = SettableFuture.create();
        failed.setException(cause);
        new TaskRunnable(failed, sink, (byte) 0).run();

        SettableFuture<Object> cancelled = SettableFuture.create();
        cancelled.cancel(false);
        new TaskRunnable(cancelled, sink, (byte) 0).run();

        // Expected order: one value, then the failed future's own cause (not a wrapper), then a
        // CancellationException for the cancelled future.
        assertSame("provider", sink.values.get(0));
        assertSame(cause, sink.failures.get(0));
        assertTrue(sink.failures.get(1) instanceof CancellationException);
    }
}
