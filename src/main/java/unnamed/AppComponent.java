package unnamed;

import android.content.Context;

/** The camera-factory provider of the camera config (Camera2Config's): makes the factory over the device's cameras. */
public final class AppComponent {
    public Camera2Factory newInstance(Context context) {
        return new Camera2Factory(context);
    }
}
