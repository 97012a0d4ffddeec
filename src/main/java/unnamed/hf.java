package unnamed;

/** The rich text builder (buildAnnotatedString) under its minified name; all members are in RichTextBuilder. */
public class hf extends RichTextBuilder {
}
