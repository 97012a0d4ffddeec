package unnamed;

/** The element function of a kind-0 TransformingList: maps one source element to the view's. */
public interface ElementMapper {
    Object map(Object element);
}
