/*
 * Draws each active particle of a ParticleEmitter onto a DrawContext in one of three passes chosen
 * by the mode byte, with the AuraStyle ordinal picking a color, alpha factor, optional stroke and
 * optional offset per particle. Passes 0 and 1 draw each particle's path with no stroke style; any
 * other mode first calls the emitter's reset, then strokes trails or point paths, or draws
 * segments. Offset draws shift the shared transform with translate and shift it back afterwards,
 * so each particle starts from the same origin. Ordinals a pass does not list draw nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ParticleDrawer implements Function1 {
    public final ParticleEmitter system;
    public final AuraStyle phase;
    /**
     * 0 and 1 select the two path passes; every other value falls to the default branch.
     */
    public final byte mode;

    public ParticleDrawer(ParticleEmitter particleEmitter, AuraStyle auraStyle, byte b) {
        this.mode = b;
        this.system = particleEmitter;
        this.phase = auraStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        AuraStyle auraStyle = phase;
        ParticleEmitter particleEmitter = system;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                DrawContext drawContext = (DrawContext) obj;
                for (Particle particle : particleEmitter.particles) {
                    PathData path = particle.path;
                    if (!particle.active) {
                        continue;
                    }
                    // Progress maps to a full turn: 0.25 gives π/2, used by the orbit and sway
                    // offsets below.
                    double angle = particle.progress * 2.0 * Math.PI;
                    switch (auraStyle.ordinal()) {
                        case 1:
                            // Hue is progress + 0.18 plus a sine wobble of at most ±0.08, so at
                            // progress 0.25 (sin = 1) the hue is 0.51.
                            DrawContext.drawPath(drawContext, path, particleEmitter.hueToColor(Math.sin(angle) * 0.08 + (particle.progress + 0.18), 0.85f), particle.alpha * 0.6f, null, 56);
                            break;

                        case 6: {
                            // Radius is the larger of 6 units and a tenth of the size, times 1.6;
                            // with unit 2 and size 100 that is max(12, 10) × 1.6 = 19.2, and at
                            // progress 0.25 the offset is about (0, 19.2).
                            float radius = Math.max(drawContext.getUnit() * 6.0f, particle.size * 0.1f) * 1.6f;
                            float dx = (float) (Math.cos(angle) * radius);
                            float dy = (float) (Math.sin(angle) * radius);
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(dx, dy);
                            // The finally removes the shift even if drawing throws; otherwise the
                            // shared transform would stay offset and every later particle would be
                            // drawn displaced.
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleKind.orbitColor, particle.alpha * 0.38f, null, 56);
                            } finally {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-dx, -dy);
                            }
                            break;
                        }
                        case 7: {
                            // The horizontal offset is sin of the angle times 4% of size, and the
                            // vertical offset is a fixed 10% of size; size 50 at progress 0.25
                            // gives (2, 5).
                            float dx = (float) (Math.sin(angle) * particle.size * 0.04);
                            float dy = particle.size * 0.1f;
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(dx, dy);
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleKind.swayColor, particle.alpha * 0.9f, null, 56);
                            } finally {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-dx, -dy);
                            }
                            break;
                        }
                    }
                }
                return result;
            }
            // Same layout as pass 0 with other colors and alphas, adding ordinals 2, 3 and 10.
            case 1: {
                DrawContext drawContext = (DrawContext) obj;
                for (Particle particle : particleEmitter.particles) {
                    PathData path = particle.path;
                    if (!particle.active) {
                        continue;
                    }
                    double angle = particle.progress * 2.0 * Math.PI;
                    switch (auraStyle.ordinal()) {
                        case 1:
                            // Alpha is also scaled by particle.scale, so alpha 1 with scale 0.5
                            // gives 0.425.
                            DrawContext.drawPath(drawContext, path, particleEmitter.hueToColor(particle.progress, 0.72f), particle.alpha * 0.85f * particle.scale, null, 56);
                            break;

                        case 2:
                            DrawContext.drawPath(drawContext, path, ParticleKind.glowColor, particle.alpha * 0.38f, null, 56);
                            break;

                        case 3:
                            DrawContext.drawPath(drawContext, path, ParticleKind.orbitColor, particle.alpha * 0.45f * particle.scale, null, 56);
                            break;

                        case 6: {
                            // Same radius as pass 0 without the 1.6 factor: unit 2 and size 100
                            // give 12.
                            float radius = Math.max(drawContext.getUnit() * 6.0f, particle.size * 0.1f);
                            float dx = (float) (Math.cos(angle) * radius);
                            float dy = (float) (Math.sin(angle) * radius);
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(dx, dy);
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleKind.glowColor, particle.alpha * 0.58f, null, 56);
                            } finally {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-dx, -dy);
                            }
                            break;
                        }
                        case 7: {
                            // Offsets are 40% of pass 0's sway, so size 50 at progress 0.25 gives
                            // (0.8, 2).
                            float dx = (float) (Math.sin(angle) * particle.size * 0.04) * 0.4f;
                            float dy = particle.size * 0.1f * 0.4f;
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(dx, dy);
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleKind.swayColor, particle.alpha * 0.7f, null, 56);
                            } finally {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-dx, -dy);
                            }
                            break;
                        }
                        case 10:
                            DrawContext.drawPath(drawContext, path, ParticleKind.glowColor, particle.alpha * 0.42f, null, 56);
                            break;
                    }
                }
                return result;
            }
            default: {
                DrawContext drawContext = (DrawContext) obj;
                // Only this pass calls reset on the emitter, and it does so before any particle is
                // drawn.
                particleEmitter.reset();
                for (Particle particle : particleEmitter.particles) {
                    PathBuilder trail = particle.trail;
                    PathData path = particle.path;
                    if (!particle.active) {
                        continue;
                    }
                    switch (auraStyle.ordinal()) {
                        // Segment position is progress × 1.6 − 0.3, so progress 0.5 gives 0.5; the
                        // first float of each pair sits in the high 32 bits, giving offsets (0, 0)
                        // and (1, 1).
                        case 2:
                            // start and end offsets are each two floats packed into one long
                            ParticleEmitter.drawSegment(drawContext, particle, particle.progress * 1.6 - 0.3, 0.09,
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(1.0f) << 32
                                    | Float.floatToRawIntBits(1.0f) & 0xffffffffL, ParticleKind.glowColor, 0.5f, particle.alpha * 0.7f);
                            break;

                        case 3:
                            // Calls that pass a StrokeStyle use 48 as the last argument, while
                            // calls with a null style use 56.
                            DrawContext.drawPath(drawContext, trail, ParticleKind.orbitColor, particle.alpha * 0.85f, new StrokeStyle(drawContext.getUnit() * 2.5f, 0.0f, 1, 1, null, 18), 48);
                            break;

                        case 4:
                            // Only the first three entries of points and pointAlpha are read, so
                            // both arrays need at least three elements or an
                            // ArrayIndexOutOfBoundsException follows.
                            for (int i = 0; i < 3; i++) {
                                DrawContext.drawPath(drawContext, particle.points[i], ParticleKind.pointColor, particle.pointAlpha[i], new StrokeStyle(2.0f * drawContext.getUnit(), 0.0f, 1, 1, null, 18), 48);
                            }
                            break;

                        case 5: {
                            double angle = particle.progress * 2.0 * Math.PI;
                            // The factor |sin| × 0.65 + 0.35 runs from 0.35 to 1.0, so the offset
                            // length is 0.91 to 2.6 units; at progress 0.25 with unit 2 it is 5.2,
                            // giving about (0, 5.2).
                            float spread = (float) ((Math.abs(Math.sin(angle)) * 0.65 + 0.35) * 2.6);
                            float distance = drawContext.getUnit() * spread;
                            float dx = (float) (Math.cos(angle) * distance);
                            float dy = (float) (Math.sin(angle) * distance);
                            StrokeStyle brush = new StrokeStyle(drawContext.getUnit() * 1.4f, 0.0f, 1, 1, null, 18);
                            // Three copies of the path are drawn in colorA, colorB and colorC:
                            // unshifted, shifted by (dx, dy), and shifted by (−dx, −dy).
                            DrawContext.drawPath(drawContext, path, ParticleEmitter.colorA, particle.alpha * 0.7f, brush, 48);
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(dx, dy);
                            // If the second draw throws, the catch removes the shift before
                            // rethrowing; on success the first of the two translates below removes
                            // it.
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleEmitter.colorB, particle.alpha * 0.7f, brush, 48);
                            } catch (Throwable e) {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-dx, -dy);
                                throw e;
                            }
                            // undo the shift, then shift once more to the opposite side
                            MotionHolder holder = (MotionHolder) drawContext.getMatrixHolder().matrix;
                            float backX = -dx;
                            float backY = -dy;
                            // Two translates by (−dx, −dy) leave the transform at −(dx, dy) from
                            // where it started; the finally adds (dx, dy) back, restoring the
                            // origin.
                            holder.translate(backX, backY);
                            ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(backX, backY);
                            try {
                                DrawContext.drawPath(drawContext, path, ParticleEmitter.colorC, particle.alpha * 0.7f, brush, 48);
                            } finally {
                                ((MotionHolder) drawContext.getMatrixHolder().matrix).translate(-backX, -backY);
                            }
                            break;
                        }
                        case 8:
                            // Position is progress × 1.5 − 0.25, so progress 0.5 gives 0.5, with
                            // packed offsets (0.2, 0) and (0.8, 1).
                            ParticleEmitter.drawSegment(drawContext, particle, particle.progress * 1.5 - 0.25, 0.42,
                                    (long) Float.floatToRawIntBits(0.2f) << 32
                                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(0.8f) << 32
                                    | Float.floatToRawIntBits(1.0f) & 0xffffffffL, ParticleKind.featherColor, 0.7f, particle.alpha * 0.72f);
                            break;

                        case 10:
                            // Same trail stroke as ordinal 3, but in glowColor with a 2.2-unit
                            // width and an alpha factor of 0.8.
                            DrawContext.drawPath(drawContext, trail, ParticleKind.glowColor, particle.alpha * 0.8f, new StrokeStyle(drawContext.getUnit() * 2.2f, 0.0f, 1, 1, null, 18), 48);
                            break;
                    }
                }
                return result;
            }
        }
    }
}
