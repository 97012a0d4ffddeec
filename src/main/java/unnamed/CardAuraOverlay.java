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
            job = new AuraFrameJob(controller, step, (DetectionSource) step.second, (MutableValue) size, null);
            composer.updateRememberedValue(job);
        }
        EffectSupport.launchedEffect((SuspendBlock) job, composer, emitter);
        CardRenderer.render(emitter, style, ModifierUtils.then(SizeModifiers.FILL_MAX_SIZE, new ComposeAction((MutableState) size, (byte) 2)), composer);
    }
}
