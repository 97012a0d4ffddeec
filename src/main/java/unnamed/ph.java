package unnamed;

/** Arrangement.Vertical under its minified name: an arrangement a Column lays its children out by. */
public interface ph extends LineArrangement {
}
