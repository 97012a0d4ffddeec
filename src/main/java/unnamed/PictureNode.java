/*
 * Measuring places no children and reports the minimum size its constraints allow. Drawing scales
 * the bitmap uniformly about the centre of the box and clips any overflow. Equality compares the
 * bitmap by identity, so a new Bitmap object counts as a change even when its pixels match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * A picture's layout node: as large as its modifier makes it (the smallest size its constraints
 * allow), drawing the bitmap fitted (DEFAULT) or cropped (CROP) into that box, or the placeholder
 * colour while there is no bitmap. Its description is what accessibility services read.
 */
public final class PictureNode implements LayoutMeasurePolicy, DrawNode, SemanticsNode {
    public final Bitmap bitmap;
    public final ImageFit fit;
    public final long placeholder;
    public final String description;

    public PictureNode(Bitmap bitmap, ImageFit fit, long placeholder, String description) {
        this.bitmap = bitmap;
        this.fit = fit;
        this.placeholder = placeholder;
        this.description = description;
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, List<? extends Measurable> children, long constraints) {
        // Taking the minimum means a node with no lower bound (a min of 0) measures 0x0, and the
        // placement block places nothing.
        return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), null, placement -> Unit.INSTANCE);
    }

    @Override
    public void draw(DrawEnv scope) {
        if (bitmap == null) {
            Paint fill = new Paint();
            fill.setColor(Colors.toArgb(placeholder));
            scope.canvas.drawRect(0f, 0f, scope.width, scope.height, fill);
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // For a 200x100 bitmap in a 100x100 box, CROP takes max(0.5, 1) = 1 and draws 200x100 with
        // left -50, clipping both sides. Any other fit takes min = 0.5 and draws 100x50 with top
        // 25, leaving bands above and below.
        float scale = fit == ImageFit.CROP ? Math.max(scope.width / bw, scope.height / bh) : Math.min(scope.width / bw, scope.height / bh);
        float w = bw * scale;
        float h = bh * scale;
        float left = (scope.width - w) / 2f;
        float top = (scope.height - h) / 2f;
        // Save and restore bracket the clip so that it does not affect later drawing on the same
        // canvas.
        scope.canvas.save();
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, left + w, top + h),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        scope.canvas.restore();
    }

    @Override
    public void applySemantics(Map<String, Object> properties) {
        // With no description, the node adds no contentDescription entry at all.
        if (description != null) {
            properties.put("contentDescription", description);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PictureNode)) {
            return false;
        }
        PictureNode other = (PictureNode) o;
        return other.bitmap == bitmap && other.fit == fit && other.placeholder == placeholder
                && java.util.Objects.equals(other.description, description);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the reference comparison of bitmap in equals, so equal nodes
        // always hash alike.
        return java.util.Objects.hash(System.identityHashCode(bitmap), fit, placeholder, description);
    }
}
