package unnamed;

/** The supertype Settings2 extends; no file uses a member of it. */
public interface BaseSettings {
}
