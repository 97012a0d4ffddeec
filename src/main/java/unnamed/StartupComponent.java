package unnamed;

import android.content.Context;
import java.util.List;

/** A component made once at app start, after the components it depends on. */
public interface StartupComponent {
    Object create(Context context);

    List<Class<?>> dependencies();
}
