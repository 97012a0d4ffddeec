/*
 * A listener interface with one default method per event, so implementers override only what they
 * need. The defaults do nothing beyond a null check on source through getClass, which throws
 * NullPointerException for null. onMetadata, onEvent, onFrame and onRegion skip even that check.
 */
package unnamed;

public interface MediaEventListener {

    default void onMetadata(FrameInfo source, long timestampUs, Flags flags) {}

    default void onEvent(FrameInfo source, long timestampUs, Event event) {}

    default void onError(Report source) {
        source.getClass();
    }

    default void onStart(FrameInfo source, int transition) {
        source.getClass();
    }

    default void onFrame(FrameInfo source, long timestampUs, Event event) {}

    default void onRegion(FrameInfo source, long timestampUs, int left, int top) {}

    default void onProgress(FrameInfo source, long currentUs, long durationUs) {
        source.getClass();
    }

    default void onStop(FrameInfo source) {
        source.getClass();
    }

    default void onSeek(FrameInfo source, long positionUs) {
        source.getClass();
    }

    default void onReady(FrameInfo source) {
        source.getClass();
    }

    default void onPause(FrameInfo source) {
        source.getClass();
    }

    default void onRange(FrameInfo source, long startUs, long endUs) {
        source.getClass();
    }

    default void onCue(FrameInfo source, long trigger, FrameMetadata content) {
        source.getClass();
    }

}
