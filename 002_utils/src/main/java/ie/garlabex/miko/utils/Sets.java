/*
 * Static helpers over hash sets: building them from items or iterables, substitution, union,
 * difference, subset tests and picking an element. Most return a new HashSet, but joinWith changes
 * and returns its first argument.
 */
package ie.garlabex.miko.utils;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Sets {

  public static <ET> Set<ET> substitute(Set<ET> set, Map<ET, ? extends Collection<ET>> subst) {
    final Set<ET> result = new HashSet<>(set.size());
    for (ET x0 : set) {
      // Each element is replaced by its collection in subst, or kept if it has none. For example,
      // {a, b} with a -> {x, y} gives {x, y, b}. An empty collection drops the element.
      Collection<ET> x1 = subst.get(x0);
      if (x1 == null) {
        result.add(x0);
      } else {
        result.addAll(x1);
      }
    }
    return result;
  }

  public static <ElementType> Set<ElementType> create(Iterable<ElementType> iterable) {
    Set<ElementType> set = new HashSet<>();
    for (ElementType et : iterable) {
      set.add(et);
    }
    return set;

  }

  public static int choice(Collection<Integer> integerSet) {
    // Unboxes the first element, so an empty collection throws NoSuchElementException and a null
    // element throws NullPointerException.
    return integerSet.iterator().next();
  }

  public static <ElementType> ElementType choose(Collection<ElementType> collection) {
    return collection.iterator().next();
  }

  public static <ElementType> Set<ElementType> singleton(ElementType item) {
    final HashSet<ElementType> set = new HashSet<>(1);
    set.add(item);
    return set;
  }

  public static <ElementType> Set<ElementType> createSet(ElementType... items) {
    final Set<ElementType> set = new HashSet<>(items.length);
    for (int index = 0; index < items.length; index++) {
      set.add(items[index]);
    }
    return set;
  }

  public static <ElementType> Set<ElementType> join(Set<ElementType> first, Set<ElementType> second) {
    Set<ElementType> set = new HashSet<>(first);

    set.addAll(second);

    return set;

  }

  public static <ElementType> Set<ElementType> join(Iterable<Iterable<ElementType>> collectionsOfSets) {
    Set<ElementType> set = new HashSet<>();
    for (Iterable<ElementType> ets : collectionsOfSets) {
      for (ElementType et : ets) {
        set.add(et);
      }
    }
    return set;
  }

  public static <ElementType> Set<ElementType> joinWith(Set<ElementType> s1, Set<ElementType> s2) {
    // Changes s1 in place, so anyone holding s1 sees the union.
    s1.addAll(s2);
    return s1;
  }

  /** Create a (mutable) empty set. */
  public static <ElementType> Set<ElementType> empty() {
    return new HashSet<ElementType>();
  }

  public static <ET> boolean isSubset(Set<ET> s1, Set<ET> s2) {
    // A larger s1 cannot fit in s2, so this size check skips the element scan.
    if (s1.size() > s2.size()) {
      return false;
    }
    for (ET x1 : s1) {
      if (!s2.contains(x1)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs the same check as the Set overload, for ImmutableSet arguments.
   */
  public static <ET> boolean isSubset(ImmutableSet<ET> s1, ImmutableSet<ET> s2) {
    if (s1.size() > s2.size()) {
      return false;
    }
    for (ET x1 : s1) {
      if (!s2.contains(x1)) {
        return false;
      }
    }
    return true;
  }

  /** Compute a new mutable set containing the elements of the first set that are not in the second set. Watch out: this is minus, not intersect! */
  public static <ElementType> Set<ElementType> min(Set<ElementType> set1, Set<ElementType> set2) {
    // The size difference is only a capacity hint and can be zero or negative. For example, sizes
    // 2 and 5 give -3, so a minimum of 1 is used.
    final int initialCapacity = set1.size() - set2.size();
    final Set<ElementType> result = new HashSet<>(initialCapacity > 0 ? initialCapacity : 1);
    for (ElementType element : set1) {
      if (!set2.contains(element)) {
        result.add(element);
      }
    }
    return result;
  }


}
