package unnamed;

/** The scroll state under its minified name; Scrolling.rememberScrollState makes these. */
public class m73 extends ScrollState {
}
