package unnamed;

/** The collector-line reader the recognizer loads lazily for its scanners (an {@link OcrReader}). */
public final class DetectorLoader extends OcrReader {
    public final CardRecognizer recognizer;

    public DetectorLoader(CardRecognizer recognizer) {
        this.recognizer = recognizer;
    }
}
