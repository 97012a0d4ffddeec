package unnamed;

/** A shape (Compose's Shape) under its minified name: the rectangle fe5.a is one. */
public interface ug1 extends UiShape {
}
