/*
 * Maps many domain values to one range value. ftMap gives each domain value its range value, and
 * tfMap gives each range value the set of domain values mapped to it. put and remove keep both
 * maps in step.
 */
package ie.garlabex.miko.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NTo1Map<F, T> {

  private HashMap<F, T> ftMap = new HashMap<>();
  private HashMap<T, Set<F>> tfMap = new HashMap<>();

  public static boolean debug = true;

  @Override
  public String toString() {
    String result = "[";

    for (Map.Entry<T, Set<F>> e : tfMap.entrySet()) {
      result += e.getValue() + " -> " + e.getKey() + "\n";
    }

    return result + "]";
  }

  public void put(F f, T t) {
    if (debug) {
      if (this.ftMap.get(f) != null && !this.ftMap.get(f).equals(t)) {
        System.err.println("putting " + f + "->" + t);
        System.err.println("" + f + " already mapped to " + ftMap.get(f));
      }
    }
    assert this.ftMap.get(f) == null || this.ftMap.get(f).equals(t);
    this.ftMap.put(f, t);
    Maps.add(tfMap, t, f);
  }

  public void remove(F f) {
    final T t = this.get(f);
    this.ftMap.remove(f);
    // The inverse set is dropped once its last domain value goes, so getInv then returns null
    // rather than an empty set.
    if (t != null) {
      final Set<F> set = tfMap.get(t);
      set.remove(f);
      if (set.isEmpty()) {
        tfMap.remove(t);
      }
    }
  }

  public T get(F f) {
    return ftMap.get(f);
  }

  public Set<F> getInv(T t) {
    return tfMap.get(t);
  }

  public Set<F> getDomainSet() {
    return ftMap.keySet();
  }

  public Map<F, T> getFTMap() {
    return this.ftMap;
  }

}
