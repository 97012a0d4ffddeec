// Stand-in for Compose animation's vectorized-spec duration hook (under the name its caller uses):
// the running time, in nanoseconds, of an animation between the given start, end and velocity.
package unnamed;

public interface DurationProvider {
    long durationOf(Frame frame, Frame frame2, Frame frame3);
}
