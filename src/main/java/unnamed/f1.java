package unnamed;

/** The base class of NoOpResult; no member of it is used anywhere. */
public abstract class f1 {
}
