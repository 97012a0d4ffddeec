/*
 * Holds twelve lazily built services for one scope. Each Lazy wraps a ServiceFactory that gets the
 * same adapter, the same dependencies and this locator, and differs only in its integer, from 0 to
 * 11.
 */
package unnamed;

import kotlin.Lazy;

public final class ServiceLocator {

    public final Scope scope;

    public final Lazy surfaceSet;

    public final Lazy imageReader;

    public final Lazy outputConfig;

    public final Lazy sessionConfig;

    public final Lazy captureCallback;

    public final Lazy streamMap;

    public final Lazy sessionState;

    public final Lazy previewState;

    public final Lazy repeatingRequest;

    public final Lazy timeoutPolicy;

    public final Lazy threadHandler;

    public final Lazy rootScope;

    public ServiceLocator(CameraFactoryAdapter cameraFactoryAdapter, Dependencies dependencies, Scope scope) {
        this.scope = scope;
        // The integer is the only argument that differs, so it alone tells the factories apart;
        // swapping two numbers swaps what those fields yield. The numbers are: rootScope 0,
        // sessionState 1, previewState 2, threadHandler 3, timeoutPolicy 4, surfaceSet 5,
        // repeatingRequest 6, imageReader 7, sessionConfig 8, captureCallback 9, streamMap 10,
        // outputConfig 11.
        this.sessionState = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 1));
        this.previewState = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 2));
        this.imageReader = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 7));
        this.sessionConfig = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 8));
        this.repeatingRequest = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 6));
        this.captureCallback = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 9));
        this.surfaceSet = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 5));
        this.outputConfig = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 11));
        this.streamMap = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 10));
        this.timeoutPolicy = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 4));
        this.threadHandler = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 3));
        this.rootScope = Lazies.lazy(new ServiceFactory(cameraFactoryAdapter, dependencies, this, 0));
    }

}
