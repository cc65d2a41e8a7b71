/*
 * Caches one instance per key. get returns the stored value or builds one with the subclass's
 * create and stores it, and add registers an instance directly.
 */
package ie.garlabex.miko.utils;

import java.util.HashMap;

public abstract class Singletons<F, T> {

  HashMap<F, T> instances = new HashMap<>();

  public abstract T create(F f);

  public void add(F f, T t) {
    assert this.instances.get(f) == null || this.instances.get(f) == t;
    this.instances.put(f, t);
  }

  public void remove(F f) {
    this.instances.remove(f);
  }

  public T get(F f) {
    T t = instances.get(f);
    if (t == null) {
      t = create(f);
      this.instances.put(f, t);
    }
    return t;
  }

}
