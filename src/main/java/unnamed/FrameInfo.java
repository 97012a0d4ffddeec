package unnamed;

/** The capture request a frame event belongs to (CameraPipe's RequestMetadata), as MediaEventListener's callbacks receive it. */
public interface FrameInfo {
}
