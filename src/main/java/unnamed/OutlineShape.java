package unnamed;

import android.graphics.Path;

/**
 * A shape that builds its outline from the box size (two floats packed in a long), the layout
 * direction and the density (Compose's Shape). As a UiShape it draws left to right at font scale 1.
 */
public interface OutlineShape extends UiShape {
    OutlineResult buildOutline(long size, Continuation4 layoutDirection, Density3 density);

    @Override
    default Path outline(float width, float height, float density) {
        Density3 env = new Density3() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
        return buildOutline(Utils.packSize(width, height), Continuation4.Ltr, env).toPath();
    }
}
