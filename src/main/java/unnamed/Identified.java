package unnamed;

/** Marker of a value identified by the key it wraps; equality and hash come from that key. */
public interface Identified {
}
