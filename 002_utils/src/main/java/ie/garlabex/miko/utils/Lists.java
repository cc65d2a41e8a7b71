/*
 * Static helpers that build lists from items, arrays, iterables or a head and tail, and that test
 * membership and nulls, join elements into text and form pairs. Each returned list is new and
 * mutable.
 */
package ie.garlabex.miko.utils;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class Lists {

  public static <ElementType> ElementType choose(Collection<ElementType> collection) {
    // Returns whatever the iterator yields first, and an empty collection makes next() throw
    // NoSuchElementException.
    return collection.iterator().next();
  }

  public static <ET> boolean contains(Iterable<ET> collection, ET et) {
    for (ET x : collection) {
      // Calls equals on the sought value, so a null et throws NullPointerException.
      if (et.equals(x)) {
        return true;
      }
    }
    return false;
  }

  public static <ElementType> List<ElementType> make(ElementType head, List<ElementType> tail) {
    List<ElementType> list = new LinkedList<>();
    list.add(head);
    // A null tail is treated as empty, so make(x, null) gives [x].
    if (tail != null) {
      list.addAll(tail);
    }
    return list;
  }


  public static <ElementType> List<ElementType> createEmpty() {
    return new ArrayList<>(0);
  }


  public static <ET> List<ET> create(Iterable<ET> collection) {
    final ArrayList<ET> list = new ArrayList<>();
    for (ET element : collection) {
      list.add(element);
    }
    return list;
  }

  public static <ElementType> List<ElementType> singleton(ElementType item) {
    final List<ElementType> list = new ArrayList<>(1);
    list.add(item);
    return list;
  }

  public static <ElementType> List<ElementType> createList(ElementType... items) {
    final List<ElementType> list = new ArrayList<>(items.length);
    for (int index = 0; index < items.length; index++) {
      list.add(items[index]);
    }
    return list;
  }

  public static <ElementType> boolean areNonNull(List<ElementType> list) {
    for (ElementType e : list) {
      if (e == null) {
        return false;
      }
    }
    return true;
  }

  public static <T> String toString(String separator, Iterable<T> list) {
    if (list == null) {
      return "null";
    }
    String result = null;
    for (T x : list) {
      // The first element starts result at the empty string, and each later element first appends
      // the separator. An empty iterable leaves result null, so null is returned. Example: ", "
      // over [1, 2] gives "1, 2".
      result = result == null ? "" : (result + separator);
      result += x.toString();
    }
    return result;
  }

  public static <T> List<Pair<T, T>> createPairs(List<T> domain) {
    int n = domain.size();

    List<Pair<T, T>> pairs = new ArrayList<>(n * (n - 1));

    // Each pair of positions i < j is added once, in order: [a, b, c] gives <a, b>, <a, c>, <b,
    // c>.
    for (int i = 0; i < n - 1; i++) {
      for (int j = i + 1; j < n; j++) {
        pairs.add(Pair.make(domain.get(i), domain.get(j)));
      }
    }
    return pairs;
  }

  public static <T> List<Pair<T, T>> createPairs(ImmutableList<T> domain) {
    int n = domain.size();
    List<Pair<T, T>> pairs = new ArrayList<>(n * (n - 1));


    for (int i = 0; i < n - 1; i++) {
      for (int j = i + 1; j < n; j++) {
        pairs.add(Pair.make(domain.get(i), domain.get(j)));
      }
    }
    return pairs;
  }

}
