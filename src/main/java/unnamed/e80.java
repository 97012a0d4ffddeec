package unnamed;

/** The particle glyph's paths (PathSet) under their minified name, as the drawing code makes them. */
public class e80 extends PathSet {
}
