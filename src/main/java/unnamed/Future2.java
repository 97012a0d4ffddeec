package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that takes completion listeners (CameraX's ListenableFuture as the camera code names it). */
public interface Future2<V> extends ListenableFuture<V> {
}
