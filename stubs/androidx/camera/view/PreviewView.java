// Stand-in for CameraX's PreviewView (androidx.camera.view.PreviewView): a view that shows the
// camera preview. Its surface provider receives the preview stream's latest frame (from the
// stand-in camera, see unnamed.StandInCamera), which the view draws upright, scaled as its
// scale type says (FILL_* covers the view, FIT_* fits inside it), on its background.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;

import unnamed.CameraFrame;
import unnamed.PreviewTarget;

public class PreviewView extends FrameLayout {
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }

    public enum ScaleType {
        FILL_START,
        FILL_CENTER,
        FILL_END,
        FIT_START,
        FIT_CENTER,
        FIT_END
    }

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private int rotationDegrees;
    private long framesShown;
    private final PreviewTarget surfaceProvider = this::show;

    public PreviewView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
        invalidate();
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    /** Where the preview use case sends its frames. */
    public PreviewTarget getSurfaceProvider() {
        return surfaceProvider;
    }

    /** How many frames the view has been given. */
    public long getFramesShown() {
        return framesShown;
    }

    /** The latest frame, upright, or null before the first one. */
    public Bitmap getBitmap() {
        Bitmap source = frame;
        if (source == null) {
            return null;
        }
        if (rotationDegrees == 0) {
            return source.copy(Bitmap.Config.ARGB_8888, false);
        }
        android.graphics.Matrix turn = new android.graphics.Matrix();
        turn.postRotate(rotationDegrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), turn, true);
    }

    private void show(CameraFrame image) {
        Bitmap target = frame;
        if (target == null || target.getWidth() != image.width || target.getHeight() != image.height) {
            target = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888);
        }
        // ARGB_8888 keeps its bytes in R, G, B, A order, the frame's own order.
        target.copyPixelsFromBuffer(ByteBuffer.wrap(image.rgba));
        frame = target;
        rotationDegrees = image.rotationDegrees;
        framesShown++;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap source = frame;
        int width = getWidth();
        int height = getHeight();
        if (source == null || width == 0 || height == 0) {
            return;
        }
        boolean quarter = rotationDegrees == 90 || rotationDegrees == 270;
        float uprightWidth = quarter ? source.getHeight() : source.getWidth();
        float uprightHeight = quarter ? source.getWidth() : source.getHeight();
        boolean fill = scaleType == ScaleType.FILL_START || scaleType == ScaleType.FILL_CENTER || scaleType == ScaleType.FILL_END;
        float scale = fill ? Math.max(width / uprightWidth, height / uprightHeight)
                : Math.min(width / uprightWidth, height / uprightHeight);
        float centreX = width / 2f;
        float centreY = height / 2f;
        // START aligns the picture's top-left with the view's, END its bottom-right.
        if (scaleType == ScaleType.FILL_START || scaleType == ScaleType.FIT_START) {
            centreX = uprightWidth * scale / 2f;
            centreY = uprightHeight * scale / 2f;
        } else if (scaleType == ScaleType.FILL_END || scaleType == ScaleType.FIT_END) {
            centreX = width - uprightWidth * scale / 2f;
            centreY = height - uprightHeight * scale / 2f;
        }
        canvas.save();
        canvas.translate(centreX, centreY);
        canvas.rotate(rotationDegrees);
        canvas.scale(scale, scale);
        canvas.drawBitmap(source, -source.getWidth() / 2f, -source.getHeight() / 2f, paint);
        canvas.restore();
    }
}
