package unnamed;

/** BoxScope under its minified name, as the Box-with-constraints scope implements it: a() is matchParentSize(). */
public interface qq {
    z72 a();
}
