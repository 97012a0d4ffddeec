package unnamed;

import java.util.Iterator;

/** A lazily walked sequence of values (Kotlin's Sequence under the name its copies use). */
public interface SequenceSource {
    Iterator iterator();
}
