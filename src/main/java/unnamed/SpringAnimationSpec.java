/*
 * Spring animation spec that uses a SpringSolver for values and velocities and estimates how long
 * the spring takes to settle. The constructor checks the damping ratio and stores naturalFreq as
 * the square root of stiffness. getDurationNanos reads these back and solves the spring's
 * characteristic equation for the damping regime, with displacement and velocity divided by scale
 * so that settling means staying within 1 of those units. The value and velocity getters set the
 * solver's target and unpack one packed long from updateValues, so they share and mutate the same
 * solver.
 */
package unnamed;

public final class SpringAnimationSpec implements AnimationSpec {

    public final float scale;
    public final SpringSolver solver;

    public SpringAnimationSpec(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        final SpringSolver springSolver = new SpringSolver();
        // These defaults are written first and overwritten below; finalPosition stays 1 until a
        // getter sets the target.
        springSolver.finalPosition = 1.0f;
        springSolver.naturalFreq = Math.sqrt(50.0d);
        springSolver.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            // A negative damping ratio is reported through Preconditions.failRequirement before the value is
            // stored.
            Preconditions.failRequirement("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        double dSqrt = springSolver.naturalFreq;
        if (((float) (dSqrt * dSqrt)) <= 0.0f) {
            Preconditions.failRequirement("Spring stiffness constant must be positive.");
        }
        // naturalFreq holds the square root of stiffness, so squaring it later gives stiffness
        // back; a stiffness of 400 stores 20.
        springSolver.naturalFreq = Math.sqrt(stiffness);
        this.solver = springSolver;
    }

    public SpringAnimationSpec(float dampingRatio, float stiffness) {
        // A default scale of 0.01 makes the settle estimate treat a remaining offset of 0.01 in
        // value units as done.
        this(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        final SpringSolver solver2 = this.solver;
        double naturalFreq = solver2.naturalFreq;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = solver2.dampingRatio;
        float scale = this.scale;
        // Dividing by scale measures the offset in threshold units; initial 1, target 0 and scale
        // 0.01 give 100.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long millis;
        if (dampingRatio == 0.0f) {
            // With zero damping the spring never settles; this count is Long.MAX_VALUE /
            // 1,000,000, so the final multiply to nanoseconds stays within a long.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double p0 = displacement;
            // This is 2ζω with ω = sqrt(k); the roots of r² + 2ζωr + ω² are (-2ζω ±
            // sqrt(discriminant)) / 2.
            double twoZetaOmega = Math.sqrt(k) * (zeta * 2.0d);
            double discriminant = twoZetaOmega * twoZetaOmega - k * 4.0d;
            double realRoot;
            // A negative discriminant means complex roots: realRoot is 0 and imagRoot carries the
            // magnitude, so r1 and r2 share the real part -ζω.
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imagRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negated = -twoZetaOmega;
            double r1 = (negated + realRoot) * 0.5d;
            double r1Imag = imagRoot * 0.5d;
            double r2 = (negated - realRoot) * 0.5d;
            // Starting at rest on the target settles at once.
            if (p0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // Negative displacement is mirrored, so the rest of the code works with |p0| and a
                // velocity signed relative to it.
                if (p0 < 0.0d) {
                    v0 = -v0;
                }
                double p0Abs = Math.abs(p0);
                double overShift = 1.0d;
                double criticalShift = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                // Settling time: closed-form estimate per damping regime, refined by Newton steps.
                if (zeta > 1.0d) {
                    // Over-damped: position is c1·e^(r1 t) + c2·e^(r2 t), with c1 + c2 = |p0| and
                    // c1·r1 + c2·r2 = v0, which the two formulas below satisfy.
                    double rootDiff = r1 - r2;
                    double c2 = (r1 * p0Abs - v0) / rootDiff;
                    double c1 = p0Abs - c2;
                    // Each term on its own falls to 1 at log(1/|c|)/r, and the later of the two
                    // finite times is kept.
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    // A value whose bits, with the sign bit masked off, are below those of
                    // positive infinity is finite.
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // The derivative c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero at tExtremum, the
                    // peak of any overshoot.
                    double tExtremum = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tExtremum) && !(tExtremum <= 0.0d)) {
                        if (tExtremum > 0.0d) {
                            double firstTerm = Math.exp(r1 * tExtremum) * c1;
                            // The Newton loop solves position + overShift = 0: overShift 1 targets
                            // the overshoot crossing at -1, and -1 targets the approach crossing
                            // at +1 when the peak never reaches -1.
                            if (-(Math.exp(tExtremum * r2) * c2 + firstTerm) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                overShift = -1.0d;
                            } else {
                                // Otherwise Newton starts from the inflection point, where
                                // c1·r1²·e^(r1 t) + c2·r2²·e^(r2 t) = 0.
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        overShift = -1.0d;
                    }
                    double slopeFirst = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at t is nearly zero, because each step
                    // divides by it.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slopeFirst) < 0.0001d)) {
                        int i = 0;
                        // Newton stops once a step moves t by under 0.001 s, or after 100
                        // iterations.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double termFirst = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + termFirst + overShift;
                            double derivFirst = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + derivFirst);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // Under-damped: the envelope is sqrt(p0² + ((v0 - r1·p0)/ωd)²)·e^(r1 t), with
                    // ωd = r1Imag, and t is when it falls to 1.
                    double d14 = (v0 - r1 * p0Abs) / r1Imag;
                    t = Math.log(1.0d / Math.sqrt(d14 * d14 + p0Abs * p0Abs)) / r1;
                } else {
                    // Critically damped: position is (|p0| + d15·t)·e^(r1 t), where d15 = v0 -
                    // r1·|p0|.
                    double r1p0 = r1 * p0Abs;
                    double d15 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0d / p0Abs)) / r1;
                    double dLog8;
                    double dLog9 = dLog8 = Math.log(Math.abs(1.0d / d15));
                    // Six fixed-point iterations approximate the time when d15·t·e^(r1 t) equals
                    // 1.
                    for (int i2 = 0; i2 < 6; i2++) {
                        dLog8 = dLog9 - Math.log(Math.abs(dLog8 / r1));
                    }
                    double t2 = dLog8 / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // The derivative of the critically damped curve is zero at d16, and dExp4 is
                    // the position there.
                    double d16 = -(r1p0 + d15) / (r1 * d15);
                    double exponent = r1 * d16;
                    double firstTerm = Math.exp(exponent) * p0Abs;
                    double dExp4 = Math.exp(exponent) * (d15 * d16) + firstTerm;
                    if (!Double.isNaN(d16) && !(d16 <= 0.0d)) {
                        if (d16 > 0.0d && -dExp4 < 1.0d) {
                            t = d15 < 0.0d && p0Abs > 0.0d ? 0.0d : t;
                        } else {
                            // Otherwise Newton starts at the inflection point -2/r1 - |p0|/d15,
                            // and criticalShift 1 targets the crossing at -1.
                            t = -(2.0d / r1) - p0Abs / d15;
                            criticalShift = 1.0d;
                        }
                    }
                    int i3 = 0;
                    while (delta > 0.001d && i3 < 100) {
                        i3++;
                        double r1t = r1 * t;
                        double d17 = t - (Math.exp(r1t) * (d15 * t + p0Abs) + criticalShift)
                                / (Math.exp(r1t) * ((r1t + 1.0d) * d15 + r1p0));
                        delta = Math.abs(t - d17);
                        t = d17;
                    }
                }
                // Seconds are truncated to whole milliseconds, and the return line turns them into
                // nanoseconds, so durations have millisecond resolution.
                millis = (long) (t * 1000.0d);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float currentValue, float targetValue, float initialVelocity) {
        // Play time is truncated to whole milliseconds before it reaches the solver.
        final long j = playTimeNanos / 1000000L;
        final SpringSolver solver2 = this.solver;
        solver2.finalPosition = targetValue;
        // updateValues packs the value's float bits in the high 32 bits and the velocity's in the
        // low 32, and this getter reads the high half.
        return Float.intBitsToFloat((int) (solver2.updateValues(currentValue, initialVelocity, j) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float currentValue, float targetValue, float initialVelocity) {
        final long j = playTimeNanos / 1000000L;
        final SpringSolver solver2 = this.solver;
        solver2.finalPosition = targetValue;
        return Float.intBitsToFloat((int) (solver2.updateValues(currentValue, initialVelocity, j) & 4294967295L));
    }

    @Override
    public final float getEndVelocity(float startValue, float endValue, float startVelocity) {
        return 0.0f;
    }
}
