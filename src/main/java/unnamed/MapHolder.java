package unnamed;

/** Marks values that hold maps (or stand for one); see MapPair, Marker2 and MapBacked. */
public interface MapHolder {
}
