/*
 * Handles one frame for a span. It first passes the frame, wrapped, to the va0 in b. It then moves
 * the span's shared state in f one step forward with a retrying update, and finally checks the
 * span's h collection.
 */
package unnamed;

import java.util.Iterator;

public final class FrameStateObserver extends a2 implements xi2 {
    public final e91 owner;

    public FrameStateObserver(e91 span) {
        super((byte) 1);
        this.owner = span;
    }

    @Override
    public final void a(Object frame) {
        d91 frameState3 = d91.COMPLETE;
        ((va0) this.b).Y(new dj2(frame));
        e91 span = this.owner;
        qj refForSession = span.f;
        Object frameState;
        d91 frameState2;
        // Retries until the state moves on without a concurrent change
        do {
            frameState = refForSession.a;
            d91 current = (d91) frameState;
            int ordinal = current.ordinal();
            // Ordinal 0 moves to FRAME_INFO_COMPLETE and ordinal 2 moves to COMPLETE. Any other
            // state throws, with the span and state in the message.
            if (ordinal == 0) {
                frameState2 = d91.FRAME_INFO_COMPLETE;
            } else if (ordinal != 2) {
                throw new IllegalStateException("Unexpected frame state for " + span + "! State is " + current + " ");
            } else {
                frameState2 = frameState3;
            }
        } while (!refForSession.a(frameState, frameState2));
        // The collection in h is checked after the state update, and again only when the new state
        // is COMPLETE.
        Iterator iterator = span.h.iterator();
        if (!iterator.hasNext()) {
            if (frameState2 == frameState3) {
                Iterator it = span.h.iterator();
                if (it.hasNext()) {
                    it.next();
                    Unreachable.fail();
                }
            }
            return;
        }
        iterator.next();
        Unreachable.fail();
    }
}
