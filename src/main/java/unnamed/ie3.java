package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The items of a settings choice's menu. Each option of the choice is a row with its label (the
 * chosen one marked); picking one stores it and closes the menu. The lens picker (a phone with
 * several back cameras) adds a row per camera after the lens options: picking a camera stores its
 * id, picking a lens option goes back to the automatic camera choice.
 */
public final class ie3 implements Function3<Object, Object, Object, Object> {
    public final SettingsChoice choice;
    public final boolean lensPicker;
    public final ScanSession session;
    public final String selected;
    public final String cameraLabel;
    public final ab2 menuOpen;
    public final ab2 cameraChoices;
    public final ab2 cameraId;

    public ie3(SettingsChoice choice, boolean lensPicker, ScanSession session, String selected, String cameraLabel, ab2 menuOpen,
               ab2 cameraChoices, ab2 cameraId) {
        this.choice = choice;
        this.lensPicker = lensPicker;
        this.session = session;
        this.selected = selected;
        this.cameraLabel = cameraLabel;
        this.menuOpen = menuOpen;
        this.cameraChoices = cameraChoices;
        this.cameraId = cameraId;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String camera = (String) cameraId.getValue();
        boolean cameraChosen = lensPicker && camera != null && !camera.isEmpty();
        for (Object entry : ((PipelineState) choice).items) {
            kk2 option = (kk2) entry;
            String value = (String) option.T;
            String label = option.U != null ? (String) option.U : value;
            c.startReplaceGroup(value.hashCode());
            item(label, !cameraChosen && value.equals(selected), () -> {
                if (lensPicker) {
                    session.settingsStore.setCameraId(null);
                }
                session.settingsStore.update(settings -> SettingEdits.apply(choice, settings, value));
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c);
            c.endReplaceGroup();
        }
        if (lensPicker) {
            for (Object entry : (List<?>) cameraChoices.getValue()) {
                CameraChoice choiceOfCamera = (CameraChoice) entry;
                c.startReplaceGroup(choiceOfCamera.cameraId.hashCode() ^ 0x5f3759df);
                item(choiceOfCamera.label, choiceOfCamera.cameraId.equals(camera), () -> {
                    session.settingsStore.setCameraId(choiceOfCamera.cameraId);
                    menuOpen.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, c);
                c.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    /** One 40 dp row of the menu: the label, and a check mark on the chosen one. */
    private static void item(String label, boolean chosen, kotlin.jvm.functions.Function0 onPick, Composer composer) {
        ModifierChain row = fd5.g(tg3.g(40f, 2, nf5.c(tg3.n(w72.b, 160f, 0f, 2), true, null, label, onPick, composer, 3)), 14f, 0f, 2);
        Layouts.startLayout(composer, m23.a(new rh(10f, true, new zy0((byte) 1)), v70.e0, composer, 0), row);
        TextComposable.text(label, new cv1(1f, true), chosen ? ParticleKind.ACCENT : ParticleKind.TEXT, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(13f, y71.Z, 0f, 8), composer, 0, 0, 1 << 12 | 1 << 15);
        if (chosen) {
            Glyphs.draw(IconType.CHECK, 12f, ParticleKind.ACCENT, null, null, composer, 0, 8);
        }
        composer.endNode();
    }
}
