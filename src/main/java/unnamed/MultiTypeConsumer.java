/*
 * Consumer whose behaviour is chosen by value. Case 0 updates camera-transition view controllers
 * from a state, case 1 logs and releases a surface setup result, and any other value forwards to
 * ku.a.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MultiTypeConsumer implements of0 {

  public final byte value;

  public final Object obj;

  public MultiTypeConsumer(Object obj, byte b) {
    this.value = b;
    this.obj = obj;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.value) {
      case 0:
        Map uxCameraTransition = (Map) this.obj;
        cm state = (cm) obj;

        for (Map.Entry entry : (Set<Map.Entry>) uxCameraTransition.entrySet()) {
          int viewId = ((pl) entry.getKey()).f;
          // Distance is state.b minus the key's f, negated when g is set. Example: with b 5, f 2
          // and g true the distance is -3, which px3.i turns into the next state.
          int distance = state.b - viewId;
          if (((pl) entry.getKey()).g) {
            distance = -distance;
          }
          int nextState = px3.i(distance);
          tn3 cameraTransitionViewController = (tn3) entry.getValue();

          tn3 c = cameraTransitionViewController;
          // getClass() fails fast with a NullPointerException on a null controller, before
          // anything is posted.
          c.getClass();
          zr5.d(new rn3(c, nextState, -1));
        }
        return;
      case 1:
        zq2 afterSurfaceSetupResult = (zq2) this.obj;
        bm refreshCallback = (bm) obj;
        he5.a("SurfaceViewImpl", "Safe to release surface.");
        // The result may be null, in which case only the log line is written.
        if (afterSurfaceSetupResult != null) {
          afterSurfaceSetupResult.a();
        }
        return;
      default:
        ((ku) this.obj).a((bm) obj);
    }
  }
}
