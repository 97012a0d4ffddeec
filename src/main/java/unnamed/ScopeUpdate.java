package unnamed;

/** The restart scope under the name the review screens read it by (RecomposeScope is the one made). */
public class ScopeUpdate extends ScopeUpdateScope {
    public ScopeUpdate(Composer composer) {
        super(composer);
    }
}
