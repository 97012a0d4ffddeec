/*
 * Each kind from 9 to 29 pairs one numbered ScanSettings field with a conversion of the incoming
 * value to that field's type, and SettingFieldAccess.with builds the result. Enum choices are
 * found either by id through fromId or by matching the value text against every constant. When
 * nothing matches, the field's current value is passed back. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The writers of the settings catalogue: kind picks the ScanSettings field that invoke(settings,
 * value) replaces, returning the changed copy. List choices arrive as their value text, switches
 * as Boolean, sliders as Double. A value text naming no choice leaves the field as it was; a
 * number text that does not parse stores 0.
 */
public final class Stepper implements Function2 {
    public final byte kind;

    public Stepper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object value) {
        ScanSettings s = (ScanSettings) o;
        // The number given to with picks the field and is not the kind: kind 9 writes field 27 and
        // kind 10 writes field 0.
        switch (kind) {
            case 9:
                // Sliders arrive as a Number, so Double, Float or Integer values all convert
                // through doubleValue.
                return SettingFieldAccess.with(s, 27, ((Number) value).doubleValue());
            case 10:
                // A value that is not a Boolean fails this cast with ClassCastException.
                return SettingFieldAccess.with(s, 0, (Boolean) value);
            case 11:
                return SettingFieldAccess.with(s, 5, SettingFieldAccess.parseInt((String) value));
            case 12:
                return SettingFieldAccess.with(s, 28, SettingFieldAccess.parseInt((String) value));
            case 13: {
                InputSize size = s.detector;
                // The loop starts from the current detector size and never breaks, so no match
                // keeps it, and if two constants share a size text the later one wins.
                for (InputSize candidate : InputSize.values()) {
                    if (candidate.size.equals(value)) {
                        size = candidate;
                    }
                }
                return SettingFieldAccess.with(s, 6, size);
            }
            case 14:
                return SettingFieldAccess.with(s, 14, SettingFieldAccess.parseInt((String) value));
            case 15: {
                Raster raster = s.cameraRaster;
                for (Raster candidate : Raster.values()) {
                    if (candidate.id.equals(value)) {
                        raster = candidate;
                    }
                }
                return SettingFieldAccess.with(s, 11, raster);
            }
            case 16:
                return SettingFieldAccess.with(s, 10, SettingFieldAccess.parseInt((String) value));
            case 17: {
                // A null from fromId means an unknown id, and the current lens is kept.
                CameraLens lens = CameraLens.fromId((String) value);
                return SettingFieldAccess.with(s, 15, lens != null ? lens : s.cameraLens);
            }
            case 18:
                return SettingFieldAccess.with(s, 21, (Boolean) value);
            case 19:
                return SettingFieldAccess.with(s, 22, (Boolean) value);
            case 20:
                return SettingFieldAccess.with(s, 23, (Boolean) value);
            case 21:
                return SettingFieldAccess.with(s, 1, (Boolean) value);
            case 22: {
                AuraStyle style = AuraStyle.fromId((String) value);
                return SettingFieldAccess.with(s, 25, style != null ? style : s.cardAura);
            }
            case 23: {
                FinishType finish = FinishType.fromId((String) value);
                return SettingFieldAccess.with(s, 24, finish != null ? finish : s.defaultFinish);
            }
            case 24: {
                HapticMode mode = HapticMode.fromId((String) value);
                return SettingFieldAccess.with(s, 26, mode != null ? mode : s.haptics);
            }
            case 25:
                return SettingFieldAccess.with(s, 16, (Boolean) value);
            case 26:
                return SettingFieldAccess.with(s, 7, (Boolean) value);
            case 27:
                return SettingFieldAccess.with(s, 18, SettingFieldAccess.parseInt((String) value));
            case 28:
                return SettingFieldAccess.with(s, 19, SettingFieldAccess.parseInt((String) value));
            case 29:
                // The slider gives seconds; repeatMs is stored in milliseconds.
                return SettingFieldAccess.with(s, 20, (int) Math.round(((Number) value).doubleValue() * 1000.0));
            default:
                // Kinds below 9 or above 29 are not settings writers.
                throw new IllegalStateException("Stepper kind " + kind + " is not a settings writer");
        }
    }
}
