/*
 * Default durationOf ignores its frames and returns (frameCount + leadingFrames) × 1,000,000; for
 * example, 3 and 2 give 5,000,000.
 */
package unnamed;

public interface DurationSpec extends DurationProvider {
    @Override // unnamed.DurationProvider
    default long durationOf(Frame frame, Frame frame2, Frame frame3) {
        return (frameCount() + leadingFrames()) * 1000000L;
    }

    int frameCount();

    int leadingFrames();
}
