package ie.garlabex.solver;

/**
 * A variable or its negation; literals of the same sign and variable are equal.
 */
public class Literal {
  private final boolean sign;
  private final Variable variable;

  private Literal(boolean sign, Variable variable) {
    this.sign = sign;
    this.variable = variable;
  }

  public static Literal getLiteral(boolean sign, Variable v) {
    return new Literal(sign, v);
  }

  /** True for the variable itself, false for its negation. */
  public boolean getSign() { return sign; }

  public Variable getVariable() { return variable; }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Literal)) {
      return false;
    }
    Literal l = (Literal) o;
    return sign == l.sign && variable == l.variable;
  }

  @Override
  public int hashCode() {
    return sign ? variable.hashCode() : ~variable.hashCode();
  }

  @Override
  public String toString() { return sign ? variable.toString() : "-" + variable; }
}
