package unnamed;

import android.view.View;

/** A view's insets listeners as they are shared: u counts the users, v the attach listener put on the view. */
public final class w74 {
    public int u;
    public View.OnAttachStateChangeListener v;
}
