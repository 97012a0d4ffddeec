package unnamed;

/** Rich text (AnnotatedString) under its minified name; every RichText the builder makes is one. */
public class kf extends RichText {
    public kf(CharSequence text) {
        super(text);
    }
}
