/*
 * Answers a yes/no question about a formula by evaluating it to a Boolean. By default each inner
 * node returns the conjunction of its children's answers and each variable answers true, so the
 * base answer is true unless a subclass overrides a handler to return false. Results are memoized
 * per decider instance.
 */
package ie.garlabex.miko.proplogic;

public abstract class Decider extends Evaluator<Boolean> {
  public boolean decide(Formula f) {
    Boolean retv = eval(f);
    // A null result is reported on standard error and, with assertions enabled, stops here.
    if (retv == null) {
      System.err.println(f + "evaluated to null");
      assert false;
    }
    return retv;
  }

  public Boolean evalAnd(And c, Formula first, Formula second) { 
    boolean allTrue = true;
    // Compound &= always evaluates its right side, so both children are visited even after the
    // first gives false.
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }

  public Boolean evalBinaryOperator(
    BinaryOperator c, Formula first, Formula second) { 
    boolean allTrue = true;
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }

  public Boolean evalIff(Iff c, Formula first, Formula second) { 
    boolean allTrue = true;
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }

  public Boolean evalImplies(Implies c, 
    Formula first, Formula second) { 
    boolean allTrue = true;
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }

  public Boolean evalNot(Not c, Formula operand) { 
    boolean allTrue = true;
    allTrue &= eval(operand);
    return allTrue;
  }

  public Boolean evalOr(Or c, Formula first, Formula second) { 
    boolean allTrue = true;
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }

  public Boolean evalSelect(Select c, 
    Variable set, VariableList variables) { 
    boolean allTrue = true;
    allTrue &= eval(set);
    allTrue &= eval(variables);
    return allTrue;
  }

  public Boolean evalUnaryOperator(UnaryOperator c, Formula operand) { 
    boolean allTrue = true;
    allTrue &= eval(operand);
    return allTrue;
  }

  /**
   * Variables answer true, the identity for the conjunctions above.
   */
  public Boolean evalVariable(Variable c, String name) { 
    return true;
  }

  public Boolean evalVariableList(
    VariableList c, Variable head, VariableList tail) { 
    boolean allTrue = true;
    allTrue &= eval(head);
    // The null tail at the end of the list goes to evalNull, which a concrete subclass must
    // supply.
    allTrue &= eval(tail);
    return allTrue;
  }

  public Boolean evalXor(
    Xor c, Formula first, Formula second) { 
    boolean allTrue = true;
    allTrue &= eval(first);
    allTrue &= eval(second);
    return allTrue;
  }
}
