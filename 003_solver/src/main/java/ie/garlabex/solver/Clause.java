package ie.garlabex.solver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A disjunction of literals, held as a set: clauses with the same literals are equal in any
 * order. The clause of no literals is the empty clause, which is false.
 */
public class Clause implements Iterable<Literal> {
  private final Set<Literal> literals;

  public Clause(Literal... literals) {
    this.literals = new HashSet<>(Arrays.asList(literals));
  }

  /**
   * The literals are copied, so later changes to the caller's set do not reach the clause.
   */
  public Clause(Set<Literal> literals) {
    this.literals = new HashSet<>(literals);
  }

  @Override
  public Iterator<Literal> iterator() { return literals.iterator(); }

  @Override
  public boolean equals(Object o) {
    return o instanceof Clause && literals.equals(((Clause) o).literals);
  }

  @Override
  public int hashCode() { return literals.hashCode(); }

  @Override
  public String toString() { return literals.toString(); }
}
