package unnamed;

/**
 * How a card-shaped thumbnail (TextHelpersKt.progressBox) is framed: StyleKind.DEFAULT sizes the
 * box as a card of the given width; a BrushStyle (ColorSpec) gives the box a fixed height and
 * centres the card in it.
 */
public interface Style {
}
