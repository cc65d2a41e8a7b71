/*
 * Immutable pair of two values, either of which may be null, with value-based equality and hashing
 * so that pairs can serve as map keys; instances come from make.
 */
package ie.garlabex.miko.utils;

public class Pair<T1, T2> {

  private final T1 e1;
  private final T2 e2;

  protected Pair(T1 e1, T2 e2) {
    this.e1 = e1;
    this.e2 = e2;
  }

  public static <T1, T2> Pair<T1, T2> make(T1 el1, T2 el2) {
    return new Pair<T1, T2>(el1, el2);
  }


  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    @SuppressWarnings("unchecked")
    Pair<T1, T2> rhs = (Pair<T1, T2>) o;
    // XOR is true when exactly one side is null, so a null component never equals a non-null one.
    // After these checks, a null this.e1 implies a null rhs.e1.
    if (rhs.e1 == null ^ this.e1 == null) {
      return false;
    }
    if (rhs.e2 == null ^ this.e2 == null) {
      return false;
    }
    if (this.e1 != null && !this.e1.equals(rhs.e1)) {
      return false;
    }
    if (this.e2 != null && !this.e2.equals(rhs.e2)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (e1 == null ? 5555 : e1.hashCode()) ^ (e2 == null ? 7777 : e2.hashCode());
  }

  public T1 getFirst() {
    return e1;
  }

  public T2 getSecond() {
    return e2;
  }

  @Override
  public String toString() {
    return "<" + getFirst() + ", " + getSecond() + ">";
  }
}
