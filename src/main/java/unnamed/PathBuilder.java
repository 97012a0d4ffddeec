/*
 * Wraps an Android Path and turns packed and coded drawing arguments into Path calls. bounds and
 * radii are scratch objects created on first use and overwritten by each later call, so their
 * contents are only valid until the next shape call. Rectangles, rounded rectangles and arcs pass
 * through bounds, and getBounds measures the path into the same scratch and returns a fresh
 * FloatRect. combine stores the boolean operation of two other builders' paths into this builder's
 * path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathBuilder {
    public final Path path;
    /**
     * Scratch rectangle shared by addRect, addRoundRect, arcTo and getBounds.
     */
    public RectF bounds;
    /**
     * Eight radii, x then y, for top-left, top-right, bottom-right and bottom-left.
     */
    public float[] radii;
    public Matrix matrix;

    public PathBuilder(Path path) {
        this.path = path;
    }

    public static void appendPath(PathBuilder target, PathBuilder source) {
        Path sourcePath = source.path;
        // Both offsets are zero, so the source is appended without moving it.
        target.path.addPath(sourcePath, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void addRect(PathBuilder builder, FloatRect rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // A NaN in any edge is reported through Errors.invalidArgument before the scratch
        // rectangle is filled.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Errors.invalidArgument("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = builder.bounds;
        if (rectF == null) {
            rectF = new RectF();
            builder.bounds = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path = builder.path;
        RectF rectF2 = builder.bounds;
        path.addRect(rectF2, Path.Direction.CCW);
    }

    public static void addRoundRect(PathBuilder builder, RoundedRect rect) {
        RectF rectF = builder.bounds;
        if (rectF == null) {
            rectF = new RectF();
            builder.bounds = rectF;
        }
        float left = rect.left;
        long bottomLeft = rect.bottomLeftRadius;
        long bottomRight = rect.bottomRightRadius;
        long topRight = rect.topRightRadius;
        long topLeft = rect.topLeftRadius;
        rectF.set(left, rect.top, rect.right, rect.bottom);
        float[] radii = builder.radii;
        if (radii == null) {
            radii = new float[8];
            builder.radii = radii;
        }
        // Each radius long holds x as float bits in the high 32 bits and y in the low 32 bits.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
        Path path = builder.path;
        RectF rectF2 = builder.bounds;
        path.addRoundRect(rectF2, radii, Path.Direction.CCW);
    }

    public final void arcTo(FloatRect rect, float startAngle) {
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        RectF rectF2 = rectF;
        rectF2.set(left, top, right, bottom);
        RectF rectF3 = this.bounds;
        // The sweep is fixed at 90 degrees, and forceMoveTo false connects the current point to
        // the arc start with a line.
        this.path.arcTo(rectF3, startAngle, 90.0f, false);
    }

    public final void closePath() {
        this.path.close();
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final FloatRect getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // The result is copied into a new FloatRect, so later shape calls that overwrite the
        // scratch do not change it.
        this.path.computeBounds(rectF, true);
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
    }

    public final boolean combine(PathBuilder first, PathBuilder second, int operationRaw) {
        Path.Op op;
        // Codes 0, 1, 2 and 4 map to difference, intersect, union and reverse difference; 3 and
        // any other code select XOR.
        if (operationRaw == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operationRaw == 1) {
            op = Path.Op.INTERSECT;
        } else if (operationRaw == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (operationRaw == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }

        // A null argument fails instanceof and reaches Fail.unsupported; otherwise the result
        // replaces this builder's path and Path.op's success flag is returned.
        if (first instanceof PathBuilder) {
            Path path = first.path;
            if (second instanceof PathBuilder) {
                Path path2 = second.path;
                return this.path.op(path, path2, op);
            }
            Fail.unsupported("Unable to obtain android.graphics.Path");
            return false;
        }

        Fail.unsupported("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Unlike reset, rewind empties the path but keeps its internal storage for reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }

    public final void setFillRule(int fillRuleRaw) {
        Path.FillType fillType;
        // Only 1 selects even-odd; any other value, including 0, selects winding.
        if (fillRuleRaw == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }
        this.path.setFillType(fillType);
    }
}
