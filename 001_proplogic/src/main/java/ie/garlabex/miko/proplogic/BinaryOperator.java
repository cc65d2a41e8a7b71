/*
 * Holds two operands for a generic two-place node and is the base of the And, Or, Iff and Implies
 * nodes. Equality and hashing use the class and the operands, and eval routes to
 * evalBinaryOperator.
 */
package ie.garlabex.miko.proplogic;

public class BinaryOperator extends NaryOperator
  implements IEvaluatorAcceptor
{
  private final Formula first;
  private final Formula second;
  private int hashCode;
  
  protected BinaryOperator(Formula first, Formula second) {
    this.first = first;
    // These asserts fire only when assertions are enabled. Otherwise a null operand is stored and
    // hashed through the null branch of updateHashCode.
    assert first != null;
    this.second = second;
    assert second != null;
    // getClassName is virtual, so when a subclass is built through this constructor the hash is
    // seeded with the subclass's name, for example "And".
    updateHashCode();
  }
  
  public static BinaryOperator make(Formula first, Formula second) {
    return new BinaryOperator(first, second);
  }
  
  public Formula getFirst() { return this.first; }
  
  public Formula getSecond() { return this.second; }
  
  public BinaryOperator clone() {
    // New instance with the same members.
    return make(getFirst(), getSecond());
  }

  public String toString() { 
    return "BinaryOperator(" + getFirst() + ", " + getSecond() + ")"; }

  /**
   * Only a node of the same class passes the type check; then the operands are compared.
   */
  public boolean equals(Object o) {
    // Reject null.
    if (o == null)
      return false;
    // Reject other types.
    if (o.getClass() != getClass())
      return false;
    // cast to appropriate type.
    BinaryOperator oo = (BinaryOperator)o;

    boolean retv = true;
    // Compare all fields for equality.
    retv &= ((getFirst() == null) ? 
        oo.getFirst() == null : getFirst().equals(oo.getFirst()));
    retv &= ((getSecond() == null) ? 
        oo.getSecond() == null : getSecond().equals(oo.getSecond()));
    return retv;
  }
  
  public int hashCode() {
    return hashCode;
  }
  
  private void updateHashCode() {
    hashCode = getClassName().hashCode();
    // The first null operand met adds 778 and a second adds 779, because the counter is
    // pre-incremented before use.
    int nullHash = 777;
    hashCode ^= (getFirst() == null) ? ++nullHash:
      getFirst().hashCode();
    hashCode ^= (getSecond() == null) ? ++nullHash:
      getSecond().hashCode();
  }
  public <R> R eval(IEvaluator<R> evaluator) {
    return evaluator.evalBinaryOperator(this);
  }
  public String getClassName() {
    return "BinaryOperator"; }
}
