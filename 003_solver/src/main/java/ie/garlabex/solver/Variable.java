package ie.garlabex.solver;

import java.util.HashMap;

/**
 * A solver variable; there is one instance per name, so equality is identity.
 */
public class Variable {
  private static final HashMap<String, Variable> vars = new HashMap<>();

  private final String name;

  private Variable(String name) {
    this.name = name;
  }

  public static Variable getVariable(String name) {
    return vars.computeIfAbsent(name, Variable::new);
  }

  public String getName() { return name; }

  /**
   * By name, so sets of literals and clauses iterate in the same order on every run.
   */
  @Override
  public int hashCode() { return name.hashCode(); }

  @Override
  public String toString() { return name; }
}
