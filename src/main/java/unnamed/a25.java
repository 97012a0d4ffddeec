package unnamed;

/** Where an image source's bytes came from (Coil's ImageSource.Metadata), for a decoder that can read the origin directly. */
public abstract class a25 {
}
