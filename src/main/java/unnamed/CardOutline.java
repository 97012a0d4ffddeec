package unnamed;

import java.util.List;

/** Where a read card was on screen: its corner lists (the first is drawn) and the window they are in. */
public final class CardOutline {
    public final List corners;
    public final WindowRect frame;

    public CardOutline(List corners, WindowRect frame) {
        this.corners = corners;
        this.frame = frame;
    }
}
