package unnamed;

import java.util.ArrayDeque;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Decides when a detected card is read. A card is tracked while each frame's best quad stays
 * the same card (QuadGeometry.isSameQuad); its speed is the centre's travel over the velocity
 * window, in card diagonals per second. Held still (speed at most stillVelocity) for stillMs and
 * at least two frames, outside the read cooldown, it settles: the gate latches on that
 * placement and the scanner reads it. A latched placement is not read again until the card
 * moves to another placement, leaves the frame for GONE_MS, or a rejected read re-arms it
 * (tryRetry, at most MAX_ATTEMPTS reads a placement; then the placement is exhausted).
 */
public final class CardGate {
    public static final int MAX_ATTEMPTS = 5;
    public static final double GONE_MS = 500.0;
    public static final double SOFT_FOCUS_MS = 150.0;

    public final Function0 clock;
    public final double readCooldownMs;
    public final double stillVelocity;
    public final double stillMs;
    public final double velocityWindowMs;

    public boolean latched;
    /** The quad of the placement being read (null when none). */
    public float[] placement;
    /** The placement the gate holds for reading; the same quad while there is one. */
    public float[] hold;
    public boolean swapPending;
    public boolean exhausted;
    public int heldCount;
    public int trackedCount;
    public Double measuredRate;
    public QuadCandidate trackedCard;
    public String settleLabel = "";
    public int attempts;

    private Double heldSince;
    private Double lostSince;
    private double cooldownUntil = Double.NEGATIVE_INFINITY;
    private boolean returnedSameSpot;
    private Double softWaitStart;
    private boolean sharpWaited;
    private final ArrayDeque<double[]> track = new ArrayDeque<>();

    public CardGate(Function0 clock, double readCooldownMs, double stillVelocity, double stillMs, double velocityWindowMs) {
        this.clock = clock;
        this.readCooldownMs = readCooldownMs;
        this.stillVelocity = stillVelocity;
        this.stillMs = stillMs;
        this.velocityWindowMs = velocityWindowMs;
    }

    private double now() {
        return ((Number) clock.invoke()).doubleValue();
    }

    /**
     * Takes the frame's best quad (null: no card) and tells whether the card settled on this
     * frame; it may settle only when canSettle.
     */
    public boolean update(QuadCandidate best, boolean canSettle) {
        double t = now();
        if (best == null) {
            if (lostSince == null) {
                lostSince = t;
            }
            trackedCard = null;
            trackedCount = 0;
            heldCount = 0;
            heldSince = null;
            track.clear();
            measuredRate = null;
            if (t - lostSince >= GONE_MS && (placement != null || latched || exhausted)) {
                clearPlacement();
            }
            return false;
        }
        boolean returned = lostSince != null;
        lostSince = null;
        if (trackedCard == null || !QuadGeometry.isSameQuad(trackedCard.points, best.points)) {
            trackedCount = 0;
            heldCount = 0;
            heldSince = null;
            track.clear();
        }
        trackedCard = best;
        trackedCount++;
        float[] p = best.points;
        double cx = (p[0] + p[2] + p[4] + p[6]) / 4.0;
        double cy = (p[1] + p[3] + p[5] + p[7]) / 4.0;
        double diagonal = Math.max(1.0, QuadGeometry.computeAverageDiagonal(p));
        track.addLast(new double[]{t, cx, cy, diagonal});
        // Keep the newest sample at least a window old as the start of the measurement.
        while (track.size() > 2) {
            java.util.Iterator<double[]> it = track.iterator();
            it.next();
            if (t - it.next()[0] >= velocityWindowMs) {
                track.removeFirst();
            } else {
                break;
            }
        }
        double[] first = track.peekFirst();
        double span = t - first[0];
        measuredRate = span > 0.0 ? Math.hypot(cx - first[1], cy - first[2]) / diagonal / (span / 1000.0) : null;
        boolean still = measuredRate != null && measuredRate <= stillVelocity;
        if (still) {
            heldCount++;
            if (heldSince == null) {
                heldSince = first[0];
            }
        } else {
            heldCount = 0;
            heldSince = null;
        }
        if (placement != null) {
            if (!QuadGeometry.isSameQuad(placement, p)) {
                clearPlacement();
            } else if (returned && latched) {
                returnedSameSpot = true;
            }
        }
        if (latched || exhausted) {
            return false;
        }
        if (!canSettle || t < cooldownUntil || heldSince == null || t - heldSince < stillMs || heldCount < 2) {
            return false;
        }
        latched = true;
        placement = p.clone();
        hold = placement;
        attempts++;
        settleLabel = String.format(Locale.ROOT, "still %.0f ms at %.2f/s, read %d of %d", t - heldSince, measuredRate, attempts, MAX_ATTEMPTS);
        cooldownUntil = t + readCooldownMs;
        return true;
    }

    /** Frames the card must be held still at fps to settle. */
    public int requiredFrames(double fps) {
        return Math.max(2, (int) Math.ceil(stillMs * fps / 1000.0) + 1);
    }

    /**
     * After a rejected read: re-arms the placement for another read when it has attempts left
     * (true), else marks it exhausted until the card moves (false).
     */
    public boolean tryRetry() {
        if (placement == null) {
            return false;
        }
        if (attempts < MAX_ATTEMPTS) {
            latched = false;
            heldCount = 0;
            heldSince = null;
            cooldownUntil = now();
            return true;
        }
        latched = false;
        exhausted = true;
        return false;
    }

    /** The crop is too soft: allows waiting up to SOFT_FOCUS_MS a placement for a sharper frame, without spending the attempt. */
    public boolean canFocusSoft() {
        if (placement == null) {
            return false;
        }
        double t = now();
        if (softWaitStart == null) {
            softWaitStart = t;
        }
        if (t - softWaitStart > SOFT_FOCUS_MS) {
            return false;
        }
        unsettle(t);
        return true;
    }

    /** Allows one wait a placement to collect a second, sharper sample, without spending the attempt. */
    public boolean canFocusSharp() {
        if (placement == null || sharpWaited) {
            return false;
        }
        sharpWaited = true;
        unsettle(now());
        return true;
    }

    private void unsettle(double t) {
        latched = false;
        attempts = Math.max(0, attempts - 1);
        cooldownUntil = t;
    }

    /** The card in view after a gap is the one read: the latch stays. */
    public void keepLatch() {
        swapPending = false;
    }

    /** The card in view after a gap is another one: the placement is dropped so it gets read. */
    public void dropLatch() {
        swapPending = false;
        clearPlacement();
        heldCount = 0;
        heldSince = null;
    }

    /** True once when the latched card came back in the same place after being lost. */
    public boolean sameSpot() {
        boolean value = returnedSameSpot;
        returnedSameSpot = false;
        return value;
    }

    /** Forgets the placement and the tracked card. */
    public void resetPlacement() {
        clearPlacement();
        trackedCard = null;
        trackedCount = 0;
        heldCount = 0;
        heldSince = null;
        track.clear();
        measuredRate = null;
        lostSince = null;
    }

    /** Lets go of everything held (the scanner is stopping). */
    public void release() {
        resetPlacement();
        hold = null;
    }

    private void clearPlacement() {
        latched = false;
        placement = null;
        hold = null;
        attempts = 0;
        exhausted = false;
        swapPending = false;
        returnedSameSpot = false;
        softWaitStart = null;
        sharpWaited = false;
    }
}
