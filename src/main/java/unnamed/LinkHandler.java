package unnamed;

/** Handles a tap on a text link (suspending): onLink gets the link's text and the continuation to resume. */
public interface LinkHandler {
    Object onLink(Key2 link, mg0 continuation);
}
