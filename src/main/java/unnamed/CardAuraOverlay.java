package unnamed;

/**
 * The card effect chosen on the card effects page (ScanSettings.cardAura) around the detected card
 * on the camera preview: AuraFrameJob moves the emitter onto the scanner's detected quad each frame
 * at the preview's width, CardRenderer draws it over the preview.
 */
public final class CardAuraOverlay {
    private CardAuraOverlay() {
    }

    public static void show(ScanController controller, AuraStyle style, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ParticleEmitter(0.0, controller.app.getResources().getDisplayMetrics().density);
            composer.updateRememberedValue(remembered);
        }
        ParticleEmitter emitter = (ParticleEmitter) remembered;
        Object styleState = composer.rememberedValue();
        if (styleState == Composer.EMPTY) {
            styleState = new LiveValue(style);
            composer.updateRememberedValue(styleState);
        }
        ((LiveValue) styleState).setValue(style);
        Object size = composer.rememberedValue();
        if (size == Composer.EMPTY) {
            size = MutableStates.mutableStateOf(new PackedClampedPair(0L));
            composer.updateRememberedValue(size);
        }
        Object job = composer.rememberedValue();
        if (job == Composer.EMPTY) {
            // confident-only off: every detection counts
            TaggedLambda step = new TaggedLambda(emitter, new DetectionSource(), styleState, new LiveValue(Boolean.FALSE), (byte) 1);
            job = new AuraFrameJob(controller, step, (DetectionSource) step.second, (MutableValue) size, null, null);
            composer.updateRememberedValue(job);
        }
        EffectSupport.launchedEffect((SuspendBlock) job, composer, emitter);
        CardRenderer.render(emitter, style, ModifierUtils.then(SizeModifiers.FILL_MAX_SIZE, new ComposeAction((MutableState) size, (byte) 2)), composer);
    }

    /**
     * The debug drawing (ScanSettings.debugDraw): the scanner's detected quads with their scores over
     * the preview (TaggedLambda kind 3); AuraFrameJob hands it the scanner's frames and bumps the overlay's counter.
     */
    public static void showDetections(ScanController controller, Composer composer) {
        Object draw = composer.rememberedValue();
        if (draw == Composer.EMPTY) {
            draw = new TaggedLambda(new DetectionOverlay(), new DetectionSource(), new TextMeasurer(new FontResolver(), 8),
                    FontCache.createWeightedTextStyle(11.0f, null, 0.0f, 10), (byte) 3);
            composer.updateRememberedValue(draw);
        }
        TaggedLambda step = (TaggedLambda) draw;
        Object job = composer.rememberedValue();
        if (job == Composer.EMPTY) {
            job = new AuraFrameJob(controller, null, (DetectionSource) step.second, null, ((DetectionOverlay) step.first).frameCounter, null);
            composer.updateRememberedValue(job);
        }
        EffectSupport.launchedEffect((SuspendBlock) job, composer, step);
        lq5.a(0, step, composer, SizeModifiers.FILL_MAX_SIZE);
    }
}
