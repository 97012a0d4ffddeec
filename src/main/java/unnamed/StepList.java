package unnamed;

import java.util.ArrayList;

/** The steps of a text pipeline, run in order. */
public final class StepList extends ArrayList<Object> {
}
