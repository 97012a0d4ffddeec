package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** launch under the name the merged code calls it, and the candidate list a refined find keeps. */
public class CoroutineLauncher extends CoroutineBuilders {
    protected CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** The candidates as the read-only list a find keeps (empty for null). */
    public static List wrapCandidates(List candidates) {
        return candidates == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(candidates));
    }
}
