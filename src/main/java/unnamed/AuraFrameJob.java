package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * The scan screen's card effect loop: about every frame (16 ms) hands the scanner's newest overlay
 * frame (ScanController.lastCapture) to the detection source and steps the effect (TaggedLambda
 * kind 1) at the preview's width (the size state the overlay's onSizeChanged fills), which moves the
 * emitter's particles onto the detected quad. Without a step (the debug drawing) it bumps frames
 * instead (the counter the quad drawing reads).
 */
public final class AuraFrameJob extends SuspendBlock {
    public final ScanController controller;
    public final TaggedLambda step;
    public final DetectionSource source;
    public final MutableValue size;
    public final LongState frames;
    private Object seen;

    public AuraFrameJob(ScanController controller, TaggedLambda step, DetectionSource source, MutableValue size, LongState frames, mg0 completion) {
        super(2, completion);
        this.controller = controller;
        this.step = step;
        this.source = source;
        this.size = size;
        this.frames = frames;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new AuraFrameJob(controller, step, source, size, frames, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        Object waited;
        do {
            Object frame = controller.lastCapture.getValue();
            if (frame != seen && frame instanceof DrawOptions) {
                source.update((DrawOptions) frame);
            }
            seen = frame;
            if (step == null) {
                frames.setLongValue(frames.getLongValue() + 1L);
            } else {
                ((ParticleEmitter) step.first).width = ((PackedClampedPair) size.getValue()).first();
                step.invoke(System.currentTimeMillis());
            }
        } while ((waited = DelayKt.delay(TaggedJob.FRAME_MS, new ContinuationBridge(this))) != wh0.COROUTINE_SUSPENDED);
        return waited;
    }
}
