/*
 * Adds a value to the set under a key, creating the set if absent, and returns whether anything
 * was added.
 */
package ie.garlabex.miko.utils;

import java.util.Map;
import java.util.Set;

public class Maps {

  public static <F, T> boolean add(Map<F, Set<T>> index, F key, T first) {
    Set<T> tSet = index.get(key);
    if (tSet == null) {
      tSet = Sets.singleton(first);
      index.put(key, tSet);
      return true;
    }
    return tSet.add(first);
  }
}
