/*
 * Immutable set of scan pacing parameters, with two preset instances. The long constructor stores
 * each value as given. The short one derives still-velocity, still-time and repeat values from
 * flag bits and fixes the velocity window at 100. copy builds a new instance that mixes fields of
 * an existing one with supplied values under a bit mask. equals, hashCode and toString cover all
 * eleven fields, and doubles are compared with Double.compare.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScanPacing {

    /**
     * Flags 896 (0x380) set bits 0x80 and 0x100 and clear 0x400, giving stillVelocity 0.5, stillMs
     * 150 and repeatMs 6000.
     */
    public static final ScanPacing DEFAULT = new ScanPacing(
        CollectionUtils.listOf(new Double[] { 20.0, 16.0, 12.0, 8.0, 6.0 }), 6.0, 30.0, 350.0, true, true, true, 896);

    /**
     * Flags 1536 (0x600) clear 0x80 and 0x100 and set 0x400, giving stillVelocity 0.8, stillMs 100
     * and repeatMs 3000.
     */
    public static final ScanPacing HIGH_RATE = new ScanPacing(
        CollectionUtils.listOf(new Double[] { 30.0, 24.0, 20.0, 16.0, 12.0 }), 12.0, 60.0, 50.0, false, false, false, 1536);

    public final List ceilings;
    public final double idleFps;
    public final double cameraFps;
    public final double readCooldownMs;
    public final boolean pauseWhileInteracting;
    public final boolean serialiseReads;
    public final boolean latencyLadder;
    public final double stillVelocity;
    public final double stillMs;
    public final double velocityWindowMs;
    public final double repeatMs;

    public ScanPacing(List ceilings, double idleFps, double cameraFps, double readCooldownMs,
                      boolean pauseWhileInteracting, boolean serialiseReads, boolean latencyLadder,
                      double stillVelocity, double stillMs, double velocityWindowMs, double repeatMs) {
        this.ceilings = ceilings;
        this.idleFps = idleFps;
        this.cameraFps = cameraFps;
        this.readCooldownMs = readCooldownMs;
        this.pauseWhileInteracting = pauseWhileInteracting;
        this.serialiseReads = serialiseReads;
        this.latencyLadder = latencyLadder;
        this.stillVelocity = stillVelocity;
        this.stillMs = stillMs;
        this.velocityWindowMs = velocityWindowMs;
        this.repeatMs = repeatMs;
    }

    /** Set bits in {@code defaults} pick the alternate still-velocity, still-time and repeat values. */
    public ScanPacing(List ceilings, double idleFps, double cameraFps, double readCooldownMs,
                      boolean pauseWhileInteracting, boolean serialiseReads, boolean latencyLadder, int defaults) {
        // velocityWindowMs is fixed at 100 here, and bit 0x200 plays no part in this constructor.
        this(ceilings, idleFps, cameraFps, readCooldownMs, pauseWhileInteracting, serialiseReads, latencyLadder,
                (defaults & 0x80) != 0 ? 0.5 : 0.8, (defaults & 0x100) != 0 ? 150.0 : 100.0, 100.0,
                (defaults & 0x400) != 0 ? 3000.0 : 6000.0);
    }

    /** Copies {@code pacing}, taking each value whose bit in {@code mask} is clear from the arguments. */
    public static ScanPacing copy(ScanPacing pacing, ArrayList list, double idleFps, double cameraFps,
                                  double readCooldownMs, double stillMs, double velocityWindowMs, double repeatMs,
                                  int mask) {
        List ceilings;
        // A set bit keeps the existing field and a clear bit takes the argument; mask 1 keeps
        // pacing.ceilings and uses the passed idle, camera, cooldown, still-time, window and
        // repeat values.
        if ((mask & 1) != 0) {
            ceilings = pacing.ceilings;
        } else {
            ceilings = list;
        }
        double newIdleFps = (mask & 2) != 0 ? pacing.idleFps : idleFps;
        double newCameraFps = (mask & 4) != 0 ? pacing.cameraFps : cameraFps;
        double newReadCooldownMs = (mask & 8) != 0 ? pacing.readCooldownMs : readCooldownMs;
        // The three booleans and stillVelocity have no parameter, so they are always copied from
        // pacing.
        boolean pauseWhileInteracting = pacing.pauseWhileInteracting;
        boolean serialiseReads = pacing.serialiseReads;
        boolean latencyLadder = pacing.latencyLadder;
        double stillVelocity = pacing.stillVelocity;
        double newStillMs = (mask & 0x100) != 0 ? pacing.stillMs : stillMs;
        double newVelocityWindowMs = (mask & 0x200) != 0 ? pacing.velocityWindowMs : velocityWindowMs;
        double newRepeatMs = (mask & 0x400) != 0 ? pacing.repeatMs : repeatMs;
        return new ScanPacing(ceilings, newIdleFps, newCameraFps, newReadCooldownMs, pauseWhileInteracting,
                serialiseReads, latencyLadder, stillVelocity, newStillMs, newVelocityWindowMs, newRepeatMs);
    }

    @Override
    public final boolean equals(Object o) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (this != o) {
            if (o instanceof ScanPacing) {
                ScanPacing other = (ScanPacing) o;
                if (Objects2.equal(ceilings, other.ceilings) && Double.compare(idleFps, other.idleFps) == 0
                        && Double.compare(cameraFps, other.cameraFps) == 0
                        && Double.compare(readCooldownMs, other.readCooldownMs) == 0
                        && pauseWhileInteracting == other.pauseWhileInteracting
                        && serialiseReads == other.serialiseReads && latencyLadder == other.latencyLadder
                        && Double.compare(stillVelocity, other.stillVelocity) == 0
                        && Double.compare(stillMs, other.stillMs) == 0
                        && Double.compare(velocityWindowMs, other.velocityWindowMs) == 0
                        && Double.compare(repeatMs, other.repeatMs) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from ceilings.hashCode() * 31; each
        // HashUtils call receives the running hash, the next field and 31.
        int hash = HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixBoolean(
                HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixDouble(HashUtils.mixDouble(HashUtils.mixDouble(
                        this.ceilings.hashCode() * 31, idleFps, 31), cameraFps, 31), readCooldownMs, 31),
                        31, pauseWhileInteracting), 31, serialiseReads), 31, latencyLadder), stillVelocity, 31),
                stillMs, 31), velocityWindowMs, 31);
        // repeatMs is added last, with no further multiplier.
        return Double.hashCode(repeatMs) + hash;
    }

    @Override
    public final String toString() {
        return "ScanPacing(ceilings=" + ceilings + ", idleFps=" + idleFps + ", cameraFps=" + cameraFps
                + ", readCooldownMs=" + readCooldownMs + ", pauseWhileInteracting=" + pauseWhileInteracting
                + ", serialiseReads=" + serialiseReads + ", latencyLadder=" + latencyLadder + ", stillVelocity="
                + stillVelocity + ", stillMs=" + stillMs + ", velocityWindowMs=" + velocityWindowMs
                + ", repeatMs=" + repeatMs + ")";
    }
}
