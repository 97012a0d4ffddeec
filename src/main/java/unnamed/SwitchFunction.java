/*
 * A single Lambda1 whose byte kind picks one of many unrelated one-argument functions. These copy
 * or read state objects, format export text, set editor roles and labels, and detect the device
 * type. Each case casts its argument to the type it expects, so a non-null argument of another
 * type throws ClassCastException. Cases run only for their side effects return the shared unit
 * result. Kind 24 reuses a kind 25 instance for its field formatting.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SwitchFunction implements Lambda1 {
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                // Returns a copy of the task state with status READY and both longs set to zero.
                return TaskState.copy((TaskState) object, TaskStatus.READY, 0L, 0L, null, 29);
            case 1:
                return ((ValueBox) object).value;
            case 2:
                return (ResultItem) object;
            case 3: {
                Particle particle = (Particle) object;
                // True only for an unfinished particle with less than 0.004 remaining; a finished
                // particle always gives false.
                return !particle.finished && particle.remaining < 0.004;
            }
            case 4:
                RadioButtonExtensions_androidKt.getValue((Presenter) object);
                return unit;
            case 5:
                ((Presenter) object).getWidth();
                return unit;
            case 6: {
                Text text = (Text) object;
                return unit;
            }
            case 7:
                return (Long) object;
            case 8:
                ((Disposable) object).dispose();
                return unit;
            case 9: {
                ScanSettings scanSettings = (ScanSettings) object;
                // Example: a defaultFinish of NONFOIL gives FOIL, while FOIL or any other value
                // gives NONFOIL.
                FinishType finishType = FinishType.NONFOIL;
                // toggles the finish between foil and nonfoil; the mask keeps every other field
                return ScanSettings.copy$default(scanSettings, false, false, false, false, false, 0, null, false, false, false,
                        0, null, false, false, 0, null, false, 0, 0, 0, 0, false, false, false,
                        scanSettings.defaultFinish == finishType ? FinishType.FOIL : finishType, null, null, 0.0, 0,
                        520093695);
            }
            case 10: {
                MeasureContext measureContext = (MeasureContext) object;
                return unit;
            }
            case 11: {
                MeasureContext measureContext2 = (MeasureContext) object;
                return unit;
            }
            case 12: {
                ActivityHost activityHost = (ActivityHost) object;
                LocalKey localKey = Fragments.utilityScope;
                Object type;
                // The TV type is chosen only when the context's package manager reports the
                // leanback feature; otherwise the phone type is returned.
                if (!((Context) LocalLookup.getContainer(activityHost, localKey)).getPackageManager()
                        .hasSystemFeature("android.software.leanback")) {
                    type = PhoneType.INSTANCE;
                } else {
                    type = TvType.INSTANCE;
                }
                return type;
            }
            case 13: {
                Object[] args = new Object[1];
                args[0] = (Byte) object;
                // Formats the byte as two lowercase hex digits: 10 gives 0a, and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 14:
                IOUtils.setRole((Editor) object, 0);
                return unit;
            case 15:
                IOUtils.setText((Editor) object, "Focus distance");
                return unit;
            case 16:
                IOUtils.setText((Editor) object, "Scanning area corner");
                return unit;
            case 17:
                ((Slot) object).shift(1);
                return unit;
            case 18:
                ((Slot) object).shift(1);
                return unit;
            case 19: {
                Editor editor = (Editor) object;
                return unit;
            }
            case 20:
                return (Integer) object;
            case 21: {
                Editor editor2 = (Editor) object;
                return unit;
            }
            case 22: {
                ValueSource valueSource = (ValueSource) object;
                throw new ClassCastException();
            }
            case 23: {
                ValueSource valueSource2 = (ValueSource) object;
                throw new ClassCastException();
            }
            case 24:
                // Joins the list with commas, passing a new kind 25 instance to UnitUtils.join.
                return UnitUtils.join((List) object, ",", null, null, new SwitchFunction((byte) 25), 30);
            case 25: {
                String text = (String) object;
                // quotes a CSV field that holds a separator, a quote or a line break
                if (text.contains(",") || text.contains("\"") || text.contains("\n") || text.contains("\r")) {
                    // Example: a"b becomes "a""b", and 1,2 becomes "1,2"; text with none of these
                    // characters is returned unchanged.
                    text = CoreUtils.concat("\"", StringUtils.replace(text, "\"", "\"\""), "\"");
                }
                return text;
            }
            case 26:
                ((ViewSettings) object).isSelected = true;
                return unit;
            case 27: {
                TrackItem trackItem = (TrackItem) object;
                Printing printing = trackItem.printing;
                // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                String upperCase = printing.setCode.toUpperCase(Locale.ROOT);
                // Example: count 3, name Bolt, set abc and number 12 give "3 Bolt (ABC) 12", with
                // " *F*" appended only when foil is true.
                return trackItem.quantity + " " + printing.name + " (" + upperCase + ") " + printing.collectorNumber
                        + (trackItem.foil ? " *F*" : "");
            }
            case 28: {
                Long value = (Long) object;
                return unit;
            }
            default: {
                Node2 node = (Node2) object;
                // This only logs: nothing is thrown, and the unit result is still returned.
                if ((node instanceof ActiveNode) && ((ActiveNode) node).applyWasAlreadyInvokedOnce) {
                    Logger3.error("Apply is called on deactivated node " + node);
                }
                return unit;
            }
        }
    }
}
