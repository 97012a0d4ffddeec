package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** The view factory of the camera preview's AndroidView: hands out the remembered PreviewView. */
public final class PreviewSetup implements Function1<Object, Object> {
    public final View view;
    public final byte kind;

    public PreviewSetup(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return view;
    }
}
