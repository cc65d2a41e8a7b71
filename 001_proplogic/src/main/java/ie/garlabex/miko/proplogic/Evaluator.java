/*
 * Base class for visitors over the formula tree. eval checks a memo keyed by the node's equals and
 * hashCode; on a miss it calls the node's eval, which calls back the one-argument handler for the
 * node's type. That handler unpacks the node's fields into the matching multi-argument handler,
 * which subclasses override. Handlers that are not overridden assert and return null.
 */
package ie.garlabex.miko.proplogic;

import java.util.HashMap;

public abstract class Evaluator<ResultType> implements IEvaluator<ResultType> {
  /**
   * Shared across all eval calls on this instance, so structurally equal subtrees are computed
   * once. Results persist for the instance's lifetime.
   */
  private final HashMap<Pl, ResultType> memoize = new HashMap<>();

  /**
   * Supplies the result for a null node, such as the empty tail of a variable list.
   */
  protected abstract ResultType evalNull();

  public ResultType eval(Pl f) {
    if (f == null) {
      return evalNull();
    }
    ResultType retv = memoize.get(f);
    // A stored null cannot be told apart from a miss, so a node whose result was null is evaluated
    // again.
    if (retv == null) {
      retv = f.eval(this);
      memoize.put(f, retv);
    }
    return retv;
  }

  /**
   * Unpacks the node so that overrides receive its operands directly. The other one-argument
   * methods below do the same for their own types.
   */
  public ResultType evalAnd(And c) { 
    return evalAnd(c, c.getFirst(), c.getSecond()); }
  
  public ResultType evalBinaryOperator(BinaryOperator c) { 
    return evalBinaryOperator(c, c.getFirst(), c.getSecond()); }
  
  public ResultType evalIff(Iff c) { 
    return evalIff(c, c.getFirst(), c.getSecond()); }
  
  public ResultType evalImplies(Implies c) { 
    return evalImplies(c, c.getFirst(), c.getSecond()); }
  
  public ResultType evalNot(Not c) { 
    return evalNot(c, c.getOperand()); }
  
  public ResultType evalOr(Or c) { 
    return evalOr(c, c.getFirst(), c.getSecond()); }
  
  public ResultType evalSelect(Select c) { 
    return evalSelect(c, c.getSet(), c.getVariables()); }
  
  public ResultType evalUnaryOperator(UnaryOperator c) { 
    return evalUnaryOperator(c, c.getOperand()); }

  public ResultType evalVariable(Variable c) { 
    return evalVariable(c, c.getName()); }

  public ResultType evalVariableList(VariableList c) { 
    return evalVariableList(c, c.getHead(), c.getTail()); }
  
  public ResultType evalXor(Xor c) { 
    return evalXor(c, c.getFirst(), c.getSecond()); }

  /**
   * Default for a node type the subclass does not handle: it fails under assertions and otherwise
   * yields null.
   */
  public ResultType evalAnd(And c, Formula first, Formula second) {
    assert false;
    return null; }

  public ResultType evalBinaryOperator(
    BinaryOperator c, Formula first, Formula second) { 
    assert false;
    return null; }

  public ResultType evalIff(Iff c, Formula first, Formula second) { 
    assert false;
    return null; }

  public ResultType evalImplies(Implies c, Formula first, Formula second) { 
    assert false;
    return null; }

  public ResultType evalNot(Not c, Formula operand) { 
    assert false;
    return null; }

  public ResultType evalOr(Or c, Formula first, Formula second) { 
    assert false;
    return null; }

  public ResultType evalSelect(Select c, 
    Variable set, VariableList variables) { 
    assert false;
    return null; }

  public ResultType evalUnaryOperator(UnaryOperator c, Formula operand) { 
    assert false;
    return null; }

  public ResultType evalVariable(Variable c, String name) { 
    assert false;
    return null; }

  public ResultType evalVariableList(
    VariableList c, Variable head, VariableList tail) {
    assert false;
    return null; }

  public ResultType evalXor(Xor c, Formula first, Formula second) { 
    assert false;
    return null; }

  public ResultType evalFalse() {
    assert false;
    return null;
  }

  public ResultType evalTrue() {
    assert false;
    return null;
  }
}
