package unnamed;

/** The receiver of a builder block that configures nothing. */
public interface BuilderScope {
}
