/*
 * One Comparator whose kind byte picks the ordering rule and whose context supplies what that rule
 * needs: a list, another comparator to chain, a reference ratio, a lookup or a plan. Kinds 1 to 4,
 * 7 and 8 ask the context comparator first and only break its ties with a field of the compared
 * items, so instances can be nested into multi-key orderings. Kinds 0, 5, 6 and the default rank
 * items by a position or closeness derived from the context.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CompositeComparator implements java.util.Comparator {
  /**
   * Selects the branch in compare; any value outside 0 to 8 falls to the plan-order rule.
   */
  public final byte kind;

  /**
   * Cast differently per kind; it must have the type the chosen branch expects or compare throws
   * ClassCastException.
   */
  public final Object context;

  public CompositeComparator(Object context, byte kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public int compare(Object a, Object b) {
    byte kind = this.kind;
    Object context = this.context;
    switch (kind) {
        case 0:
            {
                // Position of each key in the context list; missing keys sort last.
                Ranked object_a = (Ranked) a;
                List<Object> object_b = (List<Object>) context;
                int result_a = object_b.indexOf(object_a.key);
                int result_b = object_b.indexOf(((Ranked) b).key);
                // With context [p, q], keys q and r give 1 and 2, since r is absent and takes the
                // list size, so a sorts first.
                Integer roleIndex1 = (result_a >= 0) ? result_a : object_b.size();
                Integer roleIndex2 = (result_b >= 0) ? result_b : object_b.size();
                return roleIndex1.compareTo(roleIndex2);
            }
        case 1:
            {
                // The chained comparator decides first; only on a tie does the natural order of
                // the Ranked keys decide.
                int key_a = ((CompositeComparator) context).compare(a, b);
                key_a = key_a == 0 ? ((Comparable) ((Ranked) a).key).compareTo(((Ranked) b).key) : key_a;
                return key_a;
            }
        case 2:
            {
                // Same scheme as kind 1, with the Sized key as tie-breaker.
                int result = ((CompositeComparator) context).compare(a, b);
                result = result == 0 ? ((Comparable) ((Sized) a).key).compareTo(((Sized) b).key) : result;
                return result;
            }
        case 3:
            {
                // Ties from the chained comparator are settled by ir5.c on each item's sortKey.
                int key_a = ((ChainedComparator) context).compare(a, b);
                key_a = key_a == 0 ? ir5.c(((Wrapped) a).item.sortKey, ((Wrapped) b).item.sortKey) : key_a;
                return key_a;
            }
        case 4:
            {
                // Ties are broken by size, largest first.
                int result = ((ChainedComparator) context).compare(a, b);
                // b's size is compared to a's, which reverses the order: sizes 3 and 7 give a
                // positive result, so the size-7 item comes first.
                result = result == 0 ? ((Comparable) Integer.valueOf((((Sized) b)).size)).compareTo(((Sized) a).size) : result;
                return result;
            }
        case 5:
            {
        // Rationals closer to the context ratio sort first.
        Rational first_a = (Rational) a;
        Rational first_b = (Rational) b;
        Rational ratio = (Rational) context;
        // Each distance is the smaller of the two floats over the larger, so 1 means equal to the
        // context. With context 4/3 (1.333), 16/9 gives 0.75 and 3/2 gives 0.889, so 3/2 comes
        // first.
        float distance1;
        float distance2;
        {
        float _value1 = (float) (double) first_a.floatValue();
        float _value2 = (float) (double) ((Rational) ratio).floatValue();
        float distance = _value1 > _value2 ? _value2 / _value1 : (float) (double) _value1 / _value2;
        distance1 = distance;
}
        {
        float _value1 = (float) (double) first_b.floatValue();
        float _value2 = (float) (double) ((Rational) ratio).floatValue();
        float distance = _value1 > _value2 ? _value2 / _value1 : (float) (double) _value1 / _value2;
        distance2 = distance;
}
     // Arguments are swapped so the larger ratio, the closer one, sorts first.
     return Float.compare(distance2, distance1);
}
         case 6:
            {
                Number innerVal = (Number) a;
                Number elemVal = (Number) b;
                Lookup firstCheckedValue = (Lookup) context;
                // Numbers sort by their position in the lookup, not by their value.
                int firstCheckedValueArg = firstCheckedValue.indexOf(innerVal.longValue());
                int secondCheckedValueArg = firstCheckedValue.indexOf(elemVal.longValue());
                Integer firstCheckedValueInt = Integer.valueOf(firstCheckedValueArg);
                Integer secondCheckedValueInt = Integer.valueOf(secondCheckedValueArg);
             return ((Comparable) firstCheckedValueInt).compareTo(secondCheckedValueInt);
            }
        case 7:
            {
                int result = ((Comparator) context).compare(a, b);
                if (result == 0) {
                    Measure first = ((Candidate) a).measure;
                    Measure second = ((Candidate) b).measure;
                    // Ties fall to primaryValue in ascending float order, and only equal primary
                    // values go on to secondaryValue.
                    if (first.primaryValue() == second.primaryValue()) {
                        result = ValueCompare.compare(first.secondaryValue(), second.secondaryValue());
                    } else {
                        result = Float.compare(first.primaryValue(), second.primaryValue());
                    }
                }
                return result;
            }
        case 8:
            {
                int l = ((CompositeComparator) context).compare(a, b);
                // Ties are broken by ascending rank.
                l = l == 0 ? Integer.valueOf(((Candidate) a).rank).compareTo(((Candidate) b).rank) : l;
                return l;
            }
        default:
            {
                // Batches are ordered by the earliest position of any of their nodes in the plan.
                List context_list = ((GraphPlan) context).order;
                Iterator nodes_a = ((Batch) a).nodes.iterator();
                if (nodes_a.hasNext()) {
                  // A batch's key is the smallest plan index among its nodes: a at indices 5 and 2
                  // against b at 3 gives 2 versus 3, so a comes first. A node absent from order
                  // gives -1 and so becomes the minimum.
                  Integer v_key_a = context_list.indexOf((Node) nodes_a.next());
                  while (nodes_a.hasNext()) {
                    Integer key_a = context_list.indexOf((Node) nodes_a.next());
                    if (((Comparable) v_key_a).compareTo(key_a) > 0) {
                      v_key_a = key_a;
                    }
                  }
                  Iterator nodes_b = ((Batch) b).nodes.iterator();
                  if (nodes_b.hasNext()) {
                    Integer v_key_b = context_list.indexOf((Node) nodes_b.next());
                    while (nodes_b.hasNext()) {
                      Integer key_b = context_list.indexOf((Node) nodes_b.next());
                      if (((Comparable) v_key_b).compareTo(key_b) > 0) {
                        v_key_b = key_b;
                      }
                    }
                    return ((Comparable) v_key_a).compareTo(v_key_b);
                  }
                }
                // Reached only when a batch has no nodes.
                Errors.emptyCollection();
                return 0;
            }
      }
    }
}
