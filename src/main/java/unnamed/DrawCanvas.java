package unnamed;

import android.graphics.Canvas;

/** A draw context's canvas as the decompiled draw code holds it: l saves the canvas state, m restores it. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void l() {
        canvas.save();
    }

    public void m() {
        canvas.restore();
    }
}
