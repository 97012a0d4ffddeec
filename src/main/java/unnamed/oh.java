package unnamed;

/** Arrangement.Horizontal under its minified name: an arrangement a Row lays its children out by. */
public interface oh extends LineArrangement {
}
