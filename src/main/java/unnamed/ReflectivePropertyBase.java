package unnamed;

/** The reflected form of a property reference (the kotlin-reflect implementation, absent here). */
public interface ReflectivePropertyBase {
}
