package unnamed;

/**
 * Spring motion. As a scalar spring (SpringSimulation): finalPosition, naturalFreq (the square root
 * of the stiffness) and dampingRatio; updateValues moves a value and velocity on by some
 * milliseconds. As a follower of several values (step): position eases towards a target with
 * critically damped smoothing, velocity kept per value.
 */
public final class SpringSolver {
    public float finalPosition;
    public double naturalFreq = Math.sqrt(50.0);
    public float dampingRatio = 1.0F;
    public Object position;
    public float[] velocity;

    /** Value (high 32 bits, float) and velocity (low 32 bits) timeElapsedMs after lastDisplacement, lastVelocity. */
    public long updateValues(float lastDisplacement, float lastVelocity, long timeElapsedMs) {
        double adjusted = lastDisplacement - finalPosition;
        double dt = timeElapsedMs / 1000.0;
        double zeta = dampingRatio;
        double omega = naturalFreq;
        double r = -zeta * omega;
        double displacement;
        double velocityNow;
        if (zeta > 1.0) {
            double s = omega * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coeffB = (gammaMinus * adjusted - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffA = adjusted - coeffB;
            displacement = coeffA * Math.exp(gammaMinus * dt) + coeffB * Math.exp(gammaPlus * dt);
            velocityNow = coeffA * gammaMinus * Math.exp(gammaMinus * dt) + coeffB * gammaPlus * Math.exp(gammaPlus * dt);
        } else if (zeta == 1.0) {
            double coeffA = adjusted;
            double coeffB = lastVelocity + omega * adjusted;
            double decay = Math.exp(-omega * dt);
            displacement = (coeffA + coeffB * dt) * decay;
            velocityNow = (coeffA + coeffB * dt) * decay * -omega + coeffB * decay;
        } else {
            double damped = omega * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = adjusted;
            double sinCoeff = (1.0 / damped) * (-r * adjusted + lastVelocity);
            double angle = damped * dt;
            double decay = Math.exp(r * dt);
            displacement = decay * (cosCoeff * Math.cos(angle) + sinCoeff * Math.sin(angle));
            velocityNow = displacement * r + decay * (-damped * cosCoeff * Math.sin(angle) + damped * sinCoeff * Math.cos(angle));
        }
        float value = (float) (displacement + finalPosition);
        return ((long) Float.floatToRawIntBits(value) << 32) | (Float.floatToRawIntBits((float) velocityNow) & 0xffffffffL);
    }

    /** Moves position (a float[] like target; the first step starts at target) dt seconds towards target, smoothTime seconds to settle. */
    public void step(float[] target, double dt, double smoothTime) {
        float[] current = (float[]) position;
        if (current == null || current.length != target.length) {
            position = target.clone();
            velocity = new float[target.length];
            return;
        }
        double omega = 2.0 / Math.max(smoothTime, 1e-4);
        double x = omega * dt;
        double decay = 1.0 / (1.0 + x + 0.48 * x * x + 0.235 * x * x * x);
        for (int i = 0; i < target.length; i++) {
            double change = current[i] - target[i];
            double temp = (velocity[i] + omega * change) * dt;
            velocity[i] = (float) ((velocity[i] - omega * temp) * decay);
            current[i] = (float) (target[i] + (change + temp) * decay);
        }
    }
}
