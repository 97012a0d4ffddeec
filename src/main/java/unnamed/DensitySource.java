package unnamed;

/** Something that knows its pixels per dp. */
public interface DensitySource {
    float density();
}
