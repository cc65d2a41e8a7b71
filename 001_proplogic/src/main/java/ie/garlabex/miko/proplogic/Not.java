/*
 * Negation of one operand, which is held by the unary-operator base. Equality compares that
 * operand, the hash is cached at construction, and evaluation goes to evalNot.
 */
package ie.garlabex.miko.proplogic;

public class Not extends UnaryOperator
  implements IEvaluatorAcceptor
{
  /**
   * Own cached hash, computed once in the constructor and returned by hashCode.
   */
  private int hashCode;
  
  protected Not(Formula operand) {
    super(operand);
    updateHashCode();
  }
  
  public static Not make(Formula operand) {
    return new Not(operand);
  }
  
  public Not clone() {
    // New instance with the same members.
    return make(getOperand());
  }

  public String toString() { return "Not(" + getOperand() + ")"; }

  /**
   * Only another Not with an equal operand matches.
   */
  public boolean equals(Object o) {
    // Reject null.
    if (o == null)
      return false;
    // Reject other types.
    if (!(o instanceof Not))
      return false;
    // cast to appropriate type.
    Not oo = (Not)o;

    boolean retv = true;
    // Compare all fields for equality.
    retv &= ((getOperand() == null) ? 
        oo.getOperand() == null : getOperand().equals(oo.getOperand()));
    return retv;
  }
  
  public int hashCode() {
    return hashCode;
  }
  
  private void updateHashCode() {
    // Not(a) hashes to hash("Not") ^ hash(a); a null operand contributes 778 instead.
    hashCode = getClassName().hashCode();
    int nullHash = 777;
    hashCode ^= (getOperand() == null) ? ++nullHash:
      getOperand().hashCode();
  }
  public <R> R eval(IEvaluator<R> evaluator) {
    return evaluator.evalNot(this);
  }
  public String getClassName() { return "Not"; }
}
