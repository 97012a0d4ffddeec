/*
 * Holds two kinds of helpers. The first is a composer-driven function: it reads the system
 * animator duration scale, keeps a phase state, and starts an effect on that state only when
 * animations are on. It then hands a draw lambda over the phase and a draw state to lq5.a. The
 * second kind emits jittered points into five parallel lists (x, y, offset, size, flag) for
 * straight lines and rounded rectangles. All randomness comes from nextRandom, which advances the
 * seed stored in the gw2 argument, so a given starting seed and call order always reproduce the
 * same points.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MotionUtils {
    public static final cp3 DEFAULT_STYLE = new cp3(new LazyValueFactory((byte) 26));

    /**
     * With animations off, the phase starts at 2.6 and no effect is launched. Otherwise it starts
     * at 0.0 and the effect receives it. The restart lambda set at the end reruns this call with
     * the same modifier and changed flags.
     */
    public static final void bindAnimatorScale(final z72 modifier, hb1 composer, final int changed) {
        composer.c0(1236774117);
        // Uses 4 when composer.g reports the modifier changed and 2 otherwise, merged with the
        // caller's flags. The test below then decides from the low two bits whether to run the
        // body or call composer.V.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ContentResolver contentResolver = ((Context) composer.k(j7.b)).getContentResolver();
            boolean resolverChanged = composer.g(contentResolver);
            Object animationsOff = composer.P();
            // An animator duration scale of 0 means animations are turned off.
            if (resolverChanged || animationsOff == wc0.a) {
                // This is reread only when the content resolver differs or nothing is stored yet.
                // A missing setting falls back to 1.0, which counts as animations on.
                animationsOff = Boolean.valueOf(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f);
                composer.k0(animationsOff);
            }
            boolean reduceMotion = ((Boolean) animationsOff).booleanValue();
            Object phase = composer.P();
            if (phase == wc0.a) {
                // The phase is stored only on the first pass, so a later change of the scale
                // setting does not reset its starting value.
                phase = new uk2(reduceMotion ? 2.6d : 0.0d);
                composer.k0(phase);
            }
            final uk2 phaseState = (uk2) phase;
            if (reduceMotion) {
                composer.b0(-1785774403);
                composer.q(false);
            } else {
                composer.b0(-1786370223);
                Object effect = composer.P();
                if (effect == wc0.a) {
                    // The effect is created once and stored, so every later pass reuses the same
                    // lambda bound to the same phase state.
                    effect = new EffectLambda(phaseState, null, (byte) 7);
                    composer.k0(effect);
                }
                g25.d((Function2) effect, composer, Unit.INSTANCE);
                composer.q(false);
            }
            Object state = composer.P();
            if (state == wc0.a) {
                state = new e80();
                composer.k0(state);
            }
            e80 drawState = (e80) state;
            Object block = composer.P();
            if (block == wc0.a) {
                block = new SwitchFunction((byte) 19);
                composer.k0(block);
            }
            AtomicInteger counter = ra3.a;
            z72 chainedModifier = modifier.d(new l70((Function1) block));
            boolean stateChanged = composer.i(drawState);
            Object onDraw = composer.P();
            // This is rebuilt only when the draw state reports a change. phaseState is not
            // compared because it is created once above.
            if (stateChanged || onDraw == wc0.a) {
                onDraw = new DispatchingLambda(drawState, phaseState, (byte) 13);
                composer.k0(onDraw);
            }
            lq5.a(0, (Function1) onDraw, composer, chainedModifier);
        } else {
            composer.V();
        }
        pv2 scope = composer.u();
        // When a scope is returned, it gets a lambda that reruns this call with the original
        // modifier and changed flags.
        if (scope != null) {
            scope.d = new RestartLambda(modifier, changed, (byte) 1);
        }
    }

    // Bits 256, 512 and 1024 of defaults select the default offset, size and flag.
    public static void addJitteredPoint(ArrayList xs, ArrayList ys, ArrayList offsets, ArrayList sizes, ArrayList flags, gw2 seed, double x, double y, double offset, double size, boolean flag, int defaults) {
        // Appends exactly one entry to each of the five lists, keeping them parallel by index. For
        // example, defaults 1280 (1024 plus 256) gives offset 0 and flag false but keeps the
        // caller's size, while adding 512 would replace the size with 0.45.
        double resolvedOffset = (defaults & 256) != 0 ? 0.0d : offset;
        double resolvedSize = (defaults & 512) != 0 ? 0.45d : size;
        boolean resolvedFlag = (defaults & 1024) != 0 ? false : flag;
        xs.add(Double.valueOf(x));
        ys.add(Double.valueOf(y));
        // The stored offset is never just the resolved one, because one more random draw adds up
        // to 0.003 either way.
        offsets.add(Double.valueOf(jitter(seed, 0.003d) + resolvedOffset));
        sizes.add(Double.valueOf(resolvedSize));
        flags.add(Boolean.valueOf(resolvedFlag));
    }

    /**
     * Maps a draw r from nextRandom to (r - 0.5) * 2 * amount, so the result lies between -amount
     * and amount. With amount 0.003 and r 0.75, it is 0.0015.
     */
    public static final double jitter(gw2 seed, double amount) {
        return (nextRandom(seed) - 0.5d) * 2.0d * amount;
    }

    /**
     * Places points from fromX to toX inclusive every step along height y; for example, 0 to 1
     * with step 0.25 gives five points. Each point takes three seed draws in order: x jitter, y
     * jitter, then the offset jitter inside addJitteredPoint.
     */
    public static final void addJitteredLine(ArrayList xs, ArrayList ys, ArrayList offsets, ArrayList sizes, ArrayList flags, gw2 seed, double y, double fromX, double toX, double step, double size, boolean flag) {
        for (double x = fromX; x <= toX; x += step) {
            // Defaults 256 forces the offset to 0 before its jitter, while size and flag come from
            // the caller.
            addJitteredPoint(xs, ys, offsets, sizes, flags, seed, jitter(seed, 0.002d) + x, jitter(seed, 0.002d) + y, 0.0d, size, flag, 256);
        }
    }

    /**
     * Collects straight-edge points and quarter-arc corner points first, then appends each with up
     * to 0.0015 jitter on x and y, offset 0 plus jitter, and flag false. Straight edges stop
     * radius short of each corner, so with radius 0 no arcs are added and the edges span the full
     * rectangle.
     */
    public static final void addRoundedRectPoints(gw2 seed, ArrayList xs, ArrayList ys, ArrayList offsets, ArrayList sizes, ArrayList flags, double left, double top, double right, double bottom, double radius, double step, double size) {
        ArrayList points = new ArrayList();
        double innerLeft = left + radius;
        double x = innerLeft;
        double innerRight;
        while (true) {
            innerRight = right - radius;
            if (!(x <= innerRight)) {
                break;
            }
            // The top and bottom edges share each x, so points are added in top/bottom pairs.
            points.add(new kk2(Double.valueOf(x), Double.valueOf(top)));
            points.add(new kk2(Double.valueOf(x), Double.valueOf(bottom)));
            x += step;
        }
        double innerTop = top + radius;
        double y = innerTop;
        double innerBottom;
        while (true) {
            innerBottom = bottom - radius;
            if (!(y <= innerBottom)) {
                break;
            }
            points.add(new kk2(Double.valueOf(left), Double.valueOf(y)));
            points.add(new kk2(Double.valueOf(right), Double.valueOf(y)));
            y += step;
        }
        if (radius > 0.0d) {
            // Gives roughly one segment per step of arc length, with at least three. For example,
            // radius 0.1 and step 0.02 give 0.1 * pi / 2 / 0.02 = 7.85, truncated to 7.
            int segments = Math.max(3, (int) (radius * 3.141592653589793d / 2.0d / step));
            // Each corner: centre and the angle its quarter arc starts at.
            for (sy3 corner : (List<sy3>) b90.i(new sy3[]{new sy3(Double.valueOf(innerRight), Double.valueOf(innerTop), Double.valueOf(-1.5707963267948966d)), new sy3(Double.valueOf(innerRight), Double.valueOf(innerBottom), Double.valueOf(0.0d)), new sy3(Double.valueOf(innerLeft), Double.valueOf(innerBottom), Double.valueOf(1.5707963267948966d)), new sy3(Double.valueOf(innerLeft), Double.valueOf(innerTop), Double.valueOf(3.141592653589793d))})) {
                double centerX = ((Number) corner.T).doubleValue();
                double centerY = ((Number) corner.U).doubleValue();
                double startAngle = ((Number) corner.V).doubleValue();
                if (segments >= 0) {
                    int i = 0;
                    while (true) {
                        // i runs from 0 to segments inclusive, so each corner gets segments + 1
                        // points across a quarter turn. The arc ends fall on lines where the
                        // adjacent straight edges begin or end, so points there can repeat.
                        double angle = (double) i / segments * 3.141592653589793d / 2.0d + startAngle;
                        points.add(new kk2(Double.valueOf(Math.cos(angle) * radius + centerX), Double.valueOf(Math.sin(angle) * radius + centerY)));
                        if (i == segments) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            kk2 point = (kk2) iterator.next();
            double pointX = ((Number) point.T).doubleValue();
            double pointY = ((Number) point.U).doubleValue();
            // Jitter is applied only after all points are collected, so the draw order follows the
            // list order: edges first, then corners.
            addJitteredPoint(xs, ys, offsets, sizes, flags, seed, jitter(seed, 0.0015d) + pointX, jitter(seed, 0.0015d) + pointY, 0.0d, size, false, 1280);
        }
    }

    // Advances the seed by a linear congruential step and scales 24 of its bits to [0, 1].
    public static final double nextRandom(gw2 seed) {
        // seed.T is overwritten on every call, so each draw changes the state that all later draws
        // in this class depend on.
        return us5.b((seed.T = seed.T * 6364136223846793005L + 1442695040888963407L) >>> 33 & 0xffffffL) / 1.6777215E7d;
    }
}
