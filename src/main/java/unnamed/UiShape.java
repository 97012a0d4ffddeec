package unnamed;

import android.graphics.Path;

/** A shape: the outline it makes in a box of the given pixel size. */
public interface UiShape {
    Path outline(float width, float height, float density);
}
