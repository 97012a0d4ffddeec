package unnamed;

/** A fill modifier element (fillMaxWidth / fillMaxHeight / fillMaxSize) as the screens type it; see FillElement. */
public interface FillModifier extends SizeModifier {
}
