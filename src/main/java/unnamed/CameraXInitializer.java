/*
 * Returns a future for the lifecycle camera provider and starts the shared camera setup at most
 * once for each stored init future. Under the holder state's lock it picks, or creates, a registry
 * for the context's device id and stores it on that state. If no init future is stored yet, it
 * chains a loader after the stored shutdown future, then an init task, then a completion listener,
 * and stores that chain. Callers that arrive while the chain exists get the stored chain instead.
 * The result is then mapped to the provider on an inline executor, outside the lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

public abstract class CameraXInitializer {
    public static ProviderFuture<LifecycleCameraProvider> getProviderFuture(Context context) {
        // Throws NullPointerException for a null context before any shared state is touched.
        context.getClass();
        CameraXState cameraXConfig = CameraProviderHolder.INSTANCE.cameraX;
        Future2 providerFuture;
        synchronized (cameraXConfig.lock) {
            Object initMarker = InitMarker.VALUE;
            // Below API 34 every context uses id 0, so all of them share one registry.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? DeviceContexts.getDeviceId(context) : 0;
            LinkedHashMap map = DeviceRegistries.BY_DEVICE;
            DeviceRegistry registry;
            // The registry map has its own monitor, so the lookup and insert for one id happen as
            // one step even for code that takes this map without the state lock.
            synchronized (map) {
                Integer key = deviceId;
                Object existing = map.get(key);
                if (existing == null) {
                    existing = new DeviceRegistry();
                    map.put(key, existing);
                }
                registry = (DeviceRegistry) existing;
            }
            // The registry is replaced on every call, even when the init chain already exists.
            cameraXConfig.registry = registry;
            providerFuture = (FutureChain) cameraXConfig.initFuture;
            // Only the first call, or the first after the stored init future is cleared, builds
            // the chain; later calls reuse what was stored.
            if (providerFuture == null) {
                CameraContext cameraContext = new CameraContext(context, null);
                // Loading starts from the previous shutdown future, so a new setup runs only after
                // that shutdown has completed.
                FutureChain shutdownChain = FutureChain.from((Future2) cameraXConfig.shutdownFuture);
                TaggedFunction loader = new TaggedFunction(cameraContext, (byte) 12);
                ProviderFuture loaded = FutureChains.transform(shutdownChain, new AsyncFunctionAdapter(loader, (byte) 6), InlineExecutor.instance());
                InitTask initTask = new InitTask(cameraXConfig, cameraContext, context, (byte) 10);
                AsyncFunctionAdapter initAdapter = new AsyncFunctionAdapter(initTask, (byte) 7);
                InlineExecutor initExecutor = InlineExecutor.instance();
                FutureChain initChain = FutureChains.transform(loaded, new FutureResolver(initAdapter, (byte) 21), initExecutor);
                // The chain is stored while the lock is still held, so a concurrent caller waiting
                // on the lock finds it and does not build a second one.
                cameraXConfig.initFuture = initChain;
                StateRunnable onInitDone = new StateRunnable(cameraXConfig, (byte) 20);
                InlineExecutor listenerExecutor = InlineExecutor.instance();
                initChain.addListener(new TaskRunnable(initChain, onInitDone, (byte) 0), listenerExecutor);
                providerFuture = FutureChains.nonCancellationPropagating(initChain);
            }
        }
        ProviderMapper mapper = new ProviderMapper((byte) 15);
        FunctionWrapper wrapper = new FunctionWrapper(mapper);
        InlineExecutor executor = InlineExecutor.instance();
        // The provider mapping runs outside the state lock, on the inline executor.
        return FutureChains.transform(providerFuture, new FutureResolver(wrapper, (byte) 21), executor);
    }
}
