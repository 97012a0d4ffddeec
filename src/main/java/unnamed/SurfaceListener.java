package unnamed;

/**
 * The camera's word on a preview surface it was given (CameraX's surface-release future): the
 * TexturePreview keeps the one for its current surface, and a release task clears it only while it
 * is still that one.
 */
public interface SurfaceListener {
}
