package unnamed;

import android.graphics.Rect;

import java.util.List;

/** A recognised text block as handed to the app: text, box, corner points and language tag. */
public final class TextBlockResult {
    public final String text;
    public final Rect bounds;
    public final List cornerPoints;
    public final String language;

    public TextBlockResult(String text, Rect bounds, List cornerPoints, String language) {
        this.text = text;
        this.bounds = bounds;
        this.cornerPoints = cornerPoints;
        this.language = language;
    }
}
