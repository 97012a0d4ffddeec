package unnamed;

/**
 * A card quad (four x, y corners) that follows the detected quad smoothly: each step closes part
 * of the gap, more the longer the step is against the time constant.
 */
public final class SmoothedQuad {
    public final Object points;

    public SmoothedQuad(float[] quad) {
        this.points = quad.clone();
    }

    /**
     * Moves toward target (taken in the corner order closest to the current one) by
     * 1 - e^(-dt / tau) of the way; a step of 0 leaves the points where they are.
     */
    public void approach(float[] target, double dt, double tau) {
        float[] current = (float[]) points;
        float[] aligned = QuadGeometry.findBestRotation(target, current);
        double k = 1.0 - Math.exp(-dt / tau);
        for (int i = 0; i < 8; i++) {
            current[i] = (float) (current[i] + (aligned[i] - current[i]) * k);
        }
    }
}
