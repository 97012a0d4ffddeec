package unnamed;

import com.google.mlkit.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the collector line of a card: the text lines ML Kit finds in the bottom-left strip
 * (number, rarity, set code) sampled from the camera frame.
 */
public class OcrReader {
    private final TextRecognizer recognizer = TextRecognizer.getClient();

    /** The trimmed, non-empty text lines of the strip, top to bottom. */
    public List read(ImageInput strip) {
        List<String> lines = recognizer.process(strip.pixels, strip.width, strip.height);
        ArrayList out = new ArrayList();
        for (String line : lines) {
            String text = line.trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        return out;
    }
}
