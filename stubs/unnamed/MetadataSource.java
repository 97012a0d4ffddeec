// Stand-in for CameraX camera2-pipe's frame-metadata lookup (under the name its caller uses): the
// metadata object of the asked class, or null when there is none of that class.
package unnamed;

public interface MetadataSource {
    Object getMetadata(Class type);
}
