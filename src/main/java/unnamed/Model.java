package unnamed;

/** The model a LayoutNode holds (getModel); nothing calls a member of it. */
public interface Model {
}
