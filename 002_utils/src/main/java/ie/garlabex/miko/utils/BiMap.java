/*
 * Keeps a one-to-one mapping between domain values F and range values T in two hash maps, one per
 * direction, so lookups work both ways. put and remove update both maps together, while get,
 * getInv and the set views each read one map.
 */
package ie.garlabex.miko.utils;

import java.util.HashMap;
import java.util.Set;

public class BiMap<F, T> {

  private HashMap<F, T> ftMap = new HashMap<>();
  private HashMap<T, F> tfMap = new HashMap<>();

  /**
   * When true, put reports on standard error any pair whose key is already mapped to a different
   * partner. The asserts after it check the same thing only when assertions are enabled.
   */
  public boolean debug = true;

  public void put(F f, T t) {
    if (debug) {
      if (tfMap.get(t) != null && !tfMap.get(t).equals(f)) {
        System.err.println("putting " + f + "->" + t);
        System.err.println("" + t + " already mapped to " + tfMap.get(t));
      }
      if (ftMap.get(f) != null && !ftMap.get(f).equals(t)) {
        System.err.println("putting " + f + "->" + t);
        System.err.println("" + f + " already mapped to " + ftMap.get(f));
      }
    }
    assert tfMap.get(t) == null || tfMap.get(t).equals(f);
    assert ftMap.get(f) == null || ftMap.get(f).equals(t);

    ftMap.put(f, t);
    tfMap.put(t, f);
  }

  public void remove(F f) {
    final T t = get(f);
    // Only a mapped key has an inverse entry to drop.
    if (t != null) {
      tfMap.remove(t);
    }
    ftMap.remove(f);
  }

  /**
   * Gets range value associated with argument domain value.
   */

  public T get(F f) {
    return ftMap.get(f);
  }

  /**
   * @return domain value associated with arg range value
   */

  public F getInv(T t) {
    return tfMap.get(t);
  }

  public Set<T> getRangeSet() {
    return tfMap.keySet();
  }

  public Set<F> getDomainSet() {
    return ftMap.keySet();
  }

  public static void main(String args[]) {
    BiMap<String, Integer> map = new BiMap<>();
    map.put("Hi", 3);
    assert map.get("Hi") == 3;
    assert map.getInv(3).equals("Hi");
  }

}
