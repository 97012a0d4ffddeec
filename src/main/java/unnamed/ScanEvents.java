package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The scanner's listener slots as ModelSwitchJob fills them for a new CardScanner, chosen by kind:
 * 2 status (ScanStatus), 3 overlay frame (DrawOptions), 4 logged read (ScanCallback, recorded as a find with its photo), 5 read timing
 * (ReadEvent), 6 focus check (FocusEvent), 7 refined read (FrameReport). Each event lands in the
 * state of the recognizer's session (ScanController) that the screens follow. The scanner calls
 * these on its own threads; the state slots take values from any thread.
 */
public final class ScanEvents implements ScanListener {
    public final CardRecognizer recognizer;
    public final byte kind;

    public ScanEvents(CardRecognizer recognizer, byte kind) {
        this.recognizer = recognizer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ScanSession session = recognizer.session;
        if (!(session instanceof ScanController)) {
            return Unit.INSTANCE;
        }
        ScanController controller = (ScanController) session;
        switch (kind) {
            case 2:
                controller.detectionStatus.setValue(event);
                break;
            case 3: {
                // The overlay frames are kept while the debug drawing is on or a card effect follows the card.
                ScanSettings settings = (ScanSettings) controller.stateHolder.settings.getValue();
                if (settings.debugDraw || settings.cardAura != AuraStyle.OFF) {
                    controller.lastCapture.setValue(event);
                }
                break;
            }
            case 4:
                controller.lastRead.setValue(event);
                // The read card's picture is encoded off the main thread (ContinuationStep kind 1), then the logged read
                // becomes a find with that photo (ScanJob records it in the session) and the read card's outline flashes.
                ScanCallback logged = (ScanCallback) event;
                to5.c(controller.scope, Dispatchers.getDefault(), null,
                        new ContinuationStep(logged.recognition.image, controller, logged.toEvent(), outline(recognizer.detectorSpec), null, (byte) 1), 2);
                break;
            case 5: {
                ReadEvent read = (ReadEvent) event;
                controller.readMillis.setValue(read.elapsedMs);
                // "verdict", or "verdict — detail" when the read says more.
                controller.lastDecision.setValue(read.text.isEmpty() ? read.verdict.label : read.verdict.label + " \u2014 " + read.text);
                // The run's read times (kept by frame time for the find's analytics) on the main thread.
                new Handler(Looper.getMainLooper()).post(new ActionThunk(controller, new Reading(read.frameTime, read.elapsedMs, read.verdict, read.text), (byte) 10)::run);
                break;
            }
            case 6:
                controller.focusStats.setValue(event);
                break;
            case 7:
                controller.lastRefinement.setValue(event);
                break;
            default:
                throw new IllegalStateException("ScanEvents kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * Where the card just read lies: the scanner's latched quad (the placement read, in scan window px) in the window
     * of the fit CameraFeed set (pendingState), placed in the analysis frame; no corners once no placement is held
     * (or with no scanner).
     */
    private static CardOutline outline(CardScanner scanner) {
        float[] quad = scanner != null ? scanner.cardGate.placement : null;
        if (quad == null) {
            return new CardOutline(Collections.emptyList(), null);
        }
        PointTransform window = scanner.pendingState.transform;
        float left = (float) window.matrix[2];
        float top = (float) window.matrix[5];
        return new CardOutline(Collections.singletonList(quad),
                new WindowRect(left, top, left + (float) window.windowWidth, top + (float) window.windowHeight));
    }
}
