/*
 * Gathers a set of items from a formula tree. Each inner node's handler unions the sets returned
 * for its children, and variables and null nodes give empty sets, so a subclass overrides only the
 * handlers where items come from. Results come through Evaluator.eval and so are memoized per
 * collector instance.
 */
package ie.garlabex.miko.proplogic;

import ie.garlabex.miko.utils.Sets;

import java.util.Set;

public abstract class Collector<T> extends Evaluator<Set<T>> {
  public Set<T> collect(Formula f) { return eval(f); }

  /**
   * Sends child formulas back through eval, so memoization and double dispatch apply to every
   * subtree.
   */
  public Set<T> evalFormula(Formula f) {
    return eval(f); }

  public Set<T> evalAnd(And c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  public Set<T> evalBinaryOperator(
    BinaryOperator c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  public Set<T> evalIff(Iff c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  public Set<T> evalImplies(Implies c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  public Set<T> evalNot(Not c, Formula operand) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(operand));
    return retv;
  }

  public Set<T> evalOr(Or c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  /**
   * The set variable is collected alongside each variable in the list.
   */
  public Set<T> evalSelect(Select c, 
    Variable set, VariableList variables) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalVariable(set));
    Sets.joinWith(retv, evalVariableList(variables));
    return retv;
  }

  public Set<T> evalUnaryOperator(UnaryOperator c, Formula operand) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(operand));
    return retv;
  }

  /**
   * By default a variable contributes nothing; a subclass that collects variables overrides this.
   */
  public Set<T> evalVariable(Variable c, String name) { 
    return Sets.empty();
  }

  /**
   * Walks the list by recursing on eval(tail). The null tail that ends the list reaches evalNull,
   * which returns an empty set.
   */
  public Set<T> evalVariableList(
    VariableList c, Variable head, VariableList tail) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalVariable(head));
    Sets.joinWith(retv, eval(tail));
    return retv;
  }

  public Set<T> evalXor(Xor c, Formula first, Formula second) { 
    Set<T> retv = Sets.empty();
    Sets.joinWith(retv, evalFormula(first));
    Sets.joinWith(retv, evalFormula(second));
    return retv;
  }

  @Override
  protected Set<T> evalNull() {
    return Sets.<T>empty(); }
}
