package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The await clause's registration function under its minified holder: given the job, the select
 * and its parameter, it gives the job's state (final or not) for the select to act on.
 */
public final class iq1 {
    public static final Function3 a0 = (job, select, param) -> ((JobSupport) job).R();

    private iq1() {
    }
}
