/*
 * Read-only collection view over regex match groups, with kind choosing the backing source. Kind 0
 * wraps a RefineResult's Matcher: its size counts group 0 plus every capturing group, and get(i)
 * builds a RegexGroup from the group's text and range. Iteration for kind 0 maps each index to its
 * group lazily. Any other kind takes its size and containment from a NamedGroupMap.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexGroupList extends AbstractCollectionBase {

    public final byte kind;
    public final Object source;

    public RegexGroupList(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, hence the +1; a pattern with two
                // capturing groups gives size 3.
                return ((Matcher) ((RefineResult) source).matcher).groupCount() + 1;
            default:
                return ((NamedGroupMap) source).size;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                // Kind 0 is never empty, because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Only non-null RegexGroup values go on to the element search; null and other
                // types give false.
                return (o == null ? false : !(o instanceof RegexGroup)) ? false : super.contains((RegexGroup) o);
            default:
                return ((NamedGroupMap) source).containsValue(o);
        }
    }

    public RegexGroup get(int i) {
        Matcher matcher = (Matcher) ((RefineResult) source).matcher;
        Range intRange = MathUtil.range(matcher.start(i), matcher.end(i));
        // Matcher reports -1 for a group that took no part in the match, and such a group comes
        // back as null.
        if (intRange.start >= 0) {
            String str = (String) Objects.requireNonNull(matcher.group(i));
            return new RegexGroup(str, intRange);
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Walks indices 0 to size-1 and maps each through a GroupMapper of kind 14,
                // wrapped in a lazily evaluated sequence.
                Range indices = CollectionUtils.indices(this);
                IteratorSource collectionObject = new IteratorSource(indices, (byte) 0);
                GroupMapper mapper = new GroupMapper(this, (byte) 14);
                FlatMapper flatMapper = new FlatMapper(collectionObject, mapper, (byte) 1);
                return new SequenceIterator(flatMapper);

            default:
                Group group = ((NamedGroupMap) source).kind;
                int i = 0;
                // The named-group branch fills eight ValueSlot entries of kind 2 for the
                // ArrayIterator.
                Slot[] slots = new Slot[8];
                while (i < 8) {
                    slots[i++] = new ValueSlot((byte) 2);
                }
                return new ArrayIterator(group, slots);
        }
    }
}
