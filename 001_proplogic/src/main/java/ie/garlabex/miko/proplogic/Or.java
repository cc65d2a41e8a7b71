/*
 * Disjunction node over two operands kept in the base class. ProplogUtils builds it through or(a,
 * b), and eval dispatches to evalOr.
 */
package ie.garlabex.miko.proplogic;

public class Or extends BinaryOperator
  implements IEvaluatorAcceptor
{
  /**
   * Own cached hash, separate from the base's private field and returned by hashCode.
   */
  private int hashCode;
  
  protected Or(Formula first, Formula second) {
    super(first, second);
    // Placed after super() because the hash reads the operands set there.
    updateHashCode();
  }
  
  public static Or make(Formula first, Formula second) {
    return new Or(first, second);
  }
  
  public Or clone() {
    // New instance with the same members.
    return make(getFirst(), getSecond());
  }

  public String toString() { return "Or(" + getFirst() + ", " + getSecond() + ")"; }

  /**
   * Matches another Or only when both operands are equal position by position.
   */
  public boolean equals(Object o) {
    // Reject null.
    if (o == null)
      return false;
    // Reject other types.
    if (!(o instanceof Or))
      return false;
    // cast to appropriate type.
    Or oo = (Or)o;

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
    // XOR of the class-name hash with both operand hashes, so Or(a, a) reduces to hash("Or")
    // because equal hashes cancel.
    hashCode = getClassName().hashCode();
    int nullHash = 777;
    hashCode ^= (getFirst() == null) ? ++nullHash:
      getFirst().hashCode();
    hashCode ^= (getSecond() == null) ? ++nullHash:
      getSecond().hashCode();
  }
  public <R> R eval(IEvaluator<R> evaluator) {
    return evaluator.evalOr(this);
  }
  public String getClassName() { return "Or"; }
}
