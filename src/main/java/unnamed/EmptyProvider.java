package unnamed;

/** Gives the value a store starts from when it has nothing stored (a Serializer's default value). */
public interface EmptyProvider {
    Object emptyValue();
}
