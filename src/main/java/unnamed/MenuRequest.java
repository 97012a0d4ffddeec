package unnamed;

/** A request to fill a text context menu: prepare starts a section (a separator between filled sections), menu takes the items. */
public final class MenuRequest {
    public final MenuBuilder menu = new MenuBuilder();
    public int sections;

    public void prepare() {
        sections++;
    }
}
