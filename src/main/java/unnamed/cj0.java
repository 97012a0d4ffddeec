package unnamed;

import java.util.ArrayList;

/**
 * What removing groups from a composition leaves to do once the removal is done
 * (RememberEventDispatcher): remembered observers to forget (e), and node callbacks met on the
 * way (f, an eb2, in order) of which those in h (a va2, made on the first) are to be released.
 * dispatch forgets the observers, last remembered first, then releases the nodes.
 */
public class cj0 {
    public Object f = new eb2();
    public Object h;
    final ArrayList<lb1> forgetting = new ArrayList<>();

    public void e(lb1 holder) {
        forgetting.add(holder);
    }

    public void dispatch() {
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).a.onForgotten();
        }
        forgetting.clear();
        va2 releasing = (va2) h;
        eb2 nodes = (eb2) f;
        if (releasing != null) {
            for (int i = nodes.size() - 1; i >= 0; i--) {
                Object node = nodes.get(i);
                if (releasing.contains(node)) {
                    ((ec0) node).onRelease();
                }
            }
        }
        nodes.clear();
        h = null;
    }
}
