package unnamed;

import android.graphics.PathMeasure;

/**
 * The card effects page's preview: the effect's state around the page's sample card (one particle
 * following the card's outline), moved by TimelineSizeJob on every frame while the preview has a
 * size. Drawing reads frames, so each step redraws.
 */
public final class EffectTimeline {
    /** Cycles of the effect per second. */
    public static final double SPEED = 0.2;
    public final ParticleEmitter emitter = new ParticleEmitter(0.0, 1.0f);
    public final LongState frames = new LongState(0L);
    private final float[] quad = new float[8];
    private final float[] grown = new float[8];
    private final PathMeasure measure = new PathMeasure();

    /** One frame: the sample card as CardEffectsScreen.glowShapeAt places it at seconds in a width x height preview. */
    public void step(double seconds, float width, float height) {
        GlowShape shape = CardEffectsScreen.glowShapeAt(seconds, width, height);
        float halfW = shape.width * shape.scale / 2.0f;
        float halfH = shape.height * shape.scale / 2.0f;
        float cos = (float) Math.cos(shape.rotation);
        float sin = (float) Math.sin(shape.rotation);
        // corners clockwise from the top left, turned about the centre as the card is drawn
        float[] xs = {-halfW, halfW, halfW, -halfW};
        float[] ys = {-halfH, -halfH, halfH, halfH};
        for (int corner = 0; corner < 4; corner++) {
            quad[corner * 2] = shape.centerX + xs[corner] * cos - ys[corner] * sin;
            quad[corner * 2 + 1] = shape.centerY + xs[corner] * sin + ys[corner] * cos;
        }
        if (emitter.particles.isEmpty()) {
            emitter.particles.add(new Particle(0.0f));
        }
        Particle particle = emitter.particles.get(0);
        float radius = shape.width * shape.scale * 0.05f;
        QuadPaths.addRoundedQuad(new PathBuilder(particle.path.path), quad, radius);
        float perimeter = QuadPaths.perimeter(quad);
        particle.progress = seconds * SPEED % 1.0;
        particle.size = perimeter;
        particle.alpha = 1.0f;
        particle.scale = (float) (Math.sin(particle.progress * 2.0 * Math.PI) * 0.28 + 0.72);
        // a dash 13% of the outline long, going round once per cycle
        measure.setPath(particle.path.path, true);
        float length = measure.getLength();
        float start = (float) (particle.progress * length);
        particle.trail.path.reset();
        measure.getSegment(start, Math.min(length, start + length * 0.13f), particle.trail.path, true);
        // three outlines growing away from the card and fading, a third of a cycle apart
        for (int ring = 0; ring < 3; ring++) {
            double phase = (particle.progress * 3.0 + ring / 3.0) % 1.0;
            float grow = (float) (1.0 + phase * 0.18);
            QuadPaths.scaleAboutCenter(grow, quad, grown);
            QuadPaths.addRoundedQuad(particle.points[ring], grown, radius * grow);
            particle.pointAlpha[ring] = (float) ((1.0 - phase) * 0.8);
        }
        frames.setLongValue(frames.getLongValue() + 1L);
    }

    /** The preview left the page: nothing is drawn until the next step. */
    public void stop() {
        emitter.particles.clear();
        frames.setLongValue(frames.getLongValue() + 1L);
    }
}
