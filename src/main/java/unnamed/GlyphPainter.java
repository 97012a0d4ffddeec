/*
 * Every draw first draws the node's own content, then overlays the icon. draw picks the centred
 * square and wraps the canvas, offsets, side and colour in a Pen. It then dispatches by enum class
 * to drawGlyph or drawLineIcon, whose cases issue Pen calls in fractional coordinates. Pen turns
 * each call into pixel positions and a fresh anti-aliased Paint. An icon that is not an IconType
 * is cast to HazeIconType, so any other enum fails with ClassCastException. equals and hashCode
 * use icon, colour and stroke fraction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one glyph (IconType) or line icon (HazeIconType) centered in the square of its box's
 * smaller side, in the given color, with the geometry IconDrawFunction and HazeDrawAction use
 * (points as fractions of the side). strokeFraction is the line icons' stroke width per side.
 */
public final class GlyphPainter implements x72, DrawNode {
    public final Enum<?> icon;
    public final long color;
    public final float strokeFraction;

    public GlyphPainter(Enum<?> icon, long color, float strokeFraction) {
        this.icon = icon;
        this.color = color;
        this.strokeFraction = strokeFraction;
    }

    @Override
    public void draw(DrawEnv scope) {
        // The content is drawn first, so the icon lands on top of it.
        scope.drawContent();
        // Example: a 100 by 60 box gives side 60, left 20 and top 0, which centres the square
        // horizontally.
        float side = Math.min(scope.width, scope.height);
        float left = (scope.width - side) / 2f;
        float top = (scope.height - side) / 2f;
        Pen pen = new Pen(scope.canvas, left, top, side, Colors.toArgb(color));
        if (icon instanceof IconType) {
            drawGlyph(pen, (IconType) icon, side);
        } else {
            // The stroke is strokeFraction times the side, floored at one pixel; for example, 0.08
            // on side 60 gives 4.8 px.
            drawLineIcon(pen, (HazeIconType) icon, Math.max(1f, strokeFraction * side));
        }
    }

    private static void drawGlyph(Pen pen, IconType type, float side) {
        // This is the stroke for the CLOSE and MACRO lines: a tenth of the side, at least one
        // pixel.
        float thin = Math.max(1f, side * 0.1f);
        switch (type) {
            case TUNE: {
                float[] knobs = {0.66f, 0.34f, 0.56f};
                float stroke = Math.max(1f, side * 0.09f);
                for (int i = 0; i < 3; i++) {
                    // Rows sit at 0.22, 0.50 and 0.78. Each track is split around its knob with a
                    // 0.12 gap on each side, which clears the knob circle of radius 0.1.
                    float y = i * 0.28f + 0.22f;
                    pen.lines(stroke, 0.08f, y, knobs[i] - 0.12f, y);
                    pen.lines(stroke, knobs[i] + 0.12f, y, 0.92f, y);
                    pen.circle(knobs[i], y, 0.1f, stroke);
                }
                break;
            }
            case CARD:
                // The corner radius works out to about 0.106 of the side.
                pen.roundRect(0.17f, 0.04f, 0.83f, 0.96f, 0.16f * 0.66f);
                break;
            case FLASHLIGHT:
            case FLASHLIGHT_ON:
                // A six-point polygon is 0.46 wide at the top and narrows to 0.24 at y 0.44. That
                // is exactly the width of the rectangle that starts just below it at 0.46.
                pen.fill(0.27f, 0.2f, 0.73f, 0.2f, 0.73f, 0.3f, 0.62f, 0.44f, 0.38f, 0.44f, 0.27f, 0.3f);
                pen.roundRect(0.38f, 0.46f, 0.62f, 0.96f, 0.05f);
                // Only the ON variant adds these three short strokes above the polygon.
                if (type == IconType.FLASHLIGHT_ON) {
                    float beam = Math.max(1f, side * 0.08f);
                    pen.lines(beam, 0.5f, 0.02f, 0.5f, 0.11f);
                    pen.lines(beam, 0.22f, 0.07f, 0.28f, 0.14f);
                    pen.lines(beam, 0.78f, 0.07f, 0.72f, 0.14f);
                }
                break;
            case MOUNTAIN:
                // Two triangles share the base line y 0.86. Both are filled in the same colour, so
                // their overlap between x 0.36 and 0.62 does not show.
                pen.fill(0.36f, 0.86f, 0.66f, 0.3f, 0.98f, 0.86f);
                pen.fill(0.02f, 0.86f, 0.32f, 0.44f, 0.62f, 0.86f);
                break;
            case MACRO:
                pen.fill(0.3f, 0.12f, 0.4f, 0.24f, 0.5f, 0.08f, 0.6f, 0.24f, 0.7f, 0.12f, 0.72f, 0.36f, 0.62f, 0.48f, 0.38f, 0.48f, 0.28f, 0.36f);
                pen.lines(thin, 0.5f, 0.48f, 0.5f, 0.94f);
                pen.lines(thin, 0.5f, 0.86f, 0.24f, 0.62f);
                pen.lines(thin, 0.5f, 0.86f, 0.76f, 0.62f);
                break;
            case CHECK:
                // One polyline runs down from (0.14, 0.54) to (0.4, 0.8), then up to (0.88, 0.22).
                pen.lines(Math.max(1f, 0.14f * side), 0.14f, 0.54f, 0.4f, 0.8f, 0.88f, 0.22f);
                break;
            case CLOSE:
                pen.lines(thin, 0.2f, 0.2f, 0.8f, 0.8f);
                pen.lines(thin, 0.8f, 0.2f, 0.2f, 0.8f);
                break;
            case CHEVRON_LEFT:
                pen.lines(Math.max(1f, side * 0.13f), 0.66f, 0.14f, 0.3f, 0.5f, 0.66f, 0.86f);
                break;
            // This covers every IconType not named above. It mirrors CHEVRON_LEFT about x 0.5
            // (0.66 becomes 0.34 and 0.3 becomes 0.7).
            default:
                pen.lines(Math.max(1f, side * 0.13f), 0.34f, 0.14f, 0.7f, 0.5f, 0.34f, 0.86f);
                break;
        }
    }

    private static void drawLineIcon(Pen pen, HazeIconType type, float stroke) {
        switch (type) {
            case INFO:
                // The ring uses 0.8 of the stroke, so it is lighter than the stem below.
                pen.circle(0.5f, 0.5f, 0.44f, stroke * 0.8f);
                pen.dot(0.5f, 0.29f, 0.07f, pen.argb);
                pen.lines(stroke, 0.5f, 0.45f, 0.5f, 0.74f);
                break;
            case INFO_FILLED: {
                // A disc fills the whole square (radius 0.5). The dot and stem are then drawn over
                // it in the background colour, so they appear as cut-outs. This order must stay.
                pen.dot(0.5f, 0.5f, 0.5f, pen.argb);
                int contrast = Colors.toArgb(ParticleKind.BACKGROUND);
                pen.dot(0.5f, 0.29f, 0.07f, contrast);
                // line is used here rather than lines because lines always paints with the pen's
                // own argb.
                pen.line(stroke, contrast, 0.5f, 0.45f, 0.5f, 0.74f);
                break;
            }
            case UP_DOWN:
                pen.lines(stroke, 0.26f, 0.4f, 0.5f, 0.18f, 0.74f, 0.4f);
                pen.lines(stroke, 0.26f, 0.6f, 0.5f, 0.82f, 0.74f, 0.6f);
                break;
            case SEARCH:
                pen.circle(0.43f, 0.43f, 0.29f, stroke);
                pen.lines(stroke, 0.65f, 0.65f, 0.88f, 0.88f);
                break;
            case SHARE:
                // This open polyline leaves a gap at the top between x 0.34 and 0.66, where the
                // vertical stroke passes through.
                pen.lines(stroke, 0.34f, 0.4f, 0.18f, 0.4f, 0.18f, 0.94f, 0.82f, 0.94f, 0.82f, 0.4f, 0.66f, 0.4f);
                pen.lines(stroke, 0.5f, 0.06f, 0.5f, 0.64f);
                pen.lines(stroke, 0.3f, 0.26f, 0.5f, 0.06f, 0.7f, 0.26f);
                break;
            case DELETE:
                pen.lines(stroke, 0.12f, 0.24f, 0.88f, 0.24f);
                pen.lines(stroke, 0.37f, 0.24f, 0.4f, 0.1f, 0.6f, 0.1f, 0.63f, 0.24f);
                pen.lines(stroke, 0.23f, 0.24f, 0.3f, 0.92f, 0.7f, 0.92f, 0.77f, 0.24f);
                break;
            default: {
                // This covers each remaining HazeIconType: a tall rounded rectangle (0.28 wide,
                // 0.7 high) at three quarters of the stroke, plus either arcs for PHONE_WAVES or a
                // diagonal slash for all others.
                float thin = stroke * 0.75f;
                pen.strokeRoundRect(0.36f, 0.15f, 0.64f, 0.85f, 0.07f, thin);
                pen.lines(thin, 0.46f, 0.21f, 0.54f, 0.21f);
                if (type == HazeIconType.PHONE_WAVES) {
                    for (float inset : new float[]{0.23f, 0.35f}) {
                        // Each inset draws two 60-degree arcs, on the right (-30 to 30) and left
                        // (150 to 210) of a circle of radius inset. Canvas.drawArc takes degrees
                        // clockwise from the positive x axis.
                        pen.arc(0.5f - inset, 0.5f - inset, 0.5f + inset, 0.5f + inset, 150f, 60f, thin);
                        pen.arc(0.5f - inset, 0.5f - inset, 0.5f + inset, 0.5f + inset, -30f, 60f, thin);
                    }
                } else {
                    pen.lines(thin, 0.18f, 0.12f, 0.82f, 0.88f);
                }
                break;
            }
        }
    }

    /** Draws in the icon's square, points given as fractions of its side. */
    private static final class Pen {
        final Canvas canvas;
        final float left;
        final float top;
        final float side;
        final int argb;

        Pen(Canvas canvas, float left, float top, float side, int argb) {
            this.canvas = canvas;
            this.left = left;
            this.top = top;
            this.side = side;
            this.argb = argb;
        }

        /**
         * Maps a fraction to pixels: with left 20 and side 60, 0.5 becomes 50.
         */
        float x(float fraction) {
            return left + fraction * side;
        }

        float y(float fraction) {
            return top + fraction * side;
        }

        Paint paint(Paint.Style style, float width, int color) {
            // A new Paint is made for every shape; nothing is cached between calls.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            // Round caps and joins apply to every stroke, so polyline ends and corners are
            // rounded.
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            return paint;
        }

        Path path(float[] points) {
            Path path = new Path();
            path.moveTo(x(points[0]), y(points[1]));
            // Points are x,y pairs, and a trailing odd value is ignored. At least one pair is
            // required, because points[0] and points[1] are read unconditionally.
            for (int i = 2; i + 1 < points.length; i += 2) {
                path.lineTo(x(points[i]), y(points[i + 1]));
            }
            return path;
        }

        /** An open polyline through the points. */
        void lines(float width, float... points) {
            canvas.drawPath(path(points), paint(Paint.Style.STROKE, width, argb));
        }

        void line(float width, int color, float... points) {
            canvas.drawPath(path(points), paint(Paint.Style.STROKE, width, color));
        }

        /** A filled closed polygon through the points. */
        void fill(float... points) {
            Path path = path(points);
            // close joins the last point back to the first before filling, which makes the polygon
            // closed.
            path.close();
            canvas.drawPath(path, paint(Paint.Style.FILL, 0f, argb));
        }

        void circle(float cx, float cy, float radius, float width) {
            // The radius is a fraction of the side, like the coordinates.
            canvas.drawCircle(x(cx), y(cy), radius * side, paint(Paint.Style.STROKE, width, argb));
        }

        void dot(float cx, float cy, float radius, int color) {
            canvas.drawCircle(x(cx), y(cy), radius * side, paint(Paint.Style.FILL, 0f, color));
        }

        void roundRect(float l, float t, float r, float b, float corner) {
            // The corner radius is scaled by the side too, and the same value is used for both
            // axes.
            canvas.drawRoundRect(new RectF(x(l), y(t), x(r), y(b)), corner * side, corner * side, paint(Paint.Style.FILL, 0f, argb));
        }

        void strokeRoundRect(float l, float t, float r, float b, float corner, float width) {
            canvas.drawRoundRect(new RectF(x(l), y(t), x(r), y(b)), corner * side, corner * side, paint(Paint.Style.STROKE, width, argb));
        }

        void arc(float l, float t, float r, float b, float start, float sweep, float width) {
            canvas.drawArc(new RectF(x(l), y(t), x(r), y(b)), start, sweep, false, paint(Paint.Style.STROKE, width, argb));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Icons compare by identity, which is enough for enum constants; color is compared as a
        // long value.
        return o instanceof GlyphPainter && ((GlyphPainter) o).icon == icon && ((GlyphPainter) o).color == color
                && ((GlyphPainter) o).strokeFraction == strokeFraction;
    }

    @Override
    public int hashCode() {
        return icon.hashCode() * 31 + Long.hashCode(color) + Float.hashCode(strokeFraction);
    }
}
