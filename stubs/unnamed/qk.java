// Stand-in for CameraX's CameraState.StateError (under the name its caller uses): the error a
// camera state carries, as one of CameraState's ERROR_* codes.
package unnamed;

/** A camera state error (CameraX's CameraState.StateError): its CameraState error code. */
public final class qk {
    public final int code;

    public qk(int code) {
        this.code = code;
    }
}
