/*
 * Turns a formula already in conjunctive normal form into a set of solver clauses. Each And splits
 * into the joined clause sets of its two operands. An Or, a variable or a negation becomes one
 * clause whose literals CollectLiterals gathers.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Evaluator;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;

import java.util.Set;

public class CollectClauses extends Evaluator<Set<Clause>> {
    @Override
    public Set<Clause> evalNull() {
        return Sets.empty();
    }

    @Override
    public Set<Clause> evalAnd(And node, Formula first, Formula second) {
        return Sets.joinWith(eval(first), eval(second));
    }

    @Override
    public Set<Clause> evalOr(Or node, Formula first, Formula second) {
        return Sets.singleton(new Clause(collectLits(node)));
    }

    @Override
    public Set<Clause> evalVariable(Variable v, String s) {
        return Sets.singleton(new Clause(collectLits(v)));
    }

    @Override
    public Set<Clause> evalNot(Not n) {
        return Sets.singleton(new Clause(collectLits(n)));
    }

    /**
     * False can never hold, so it becomes a clause with no literals, which no assignment
     * satisfies.
     */
    @Override
    public Set<Clause> evalFalse() {
        return Sets.singleton(new Clause()); // empty Clause.
    }

    /**
     * True holds under every assignment, so it adds no clause, the same as the null case.
     */
    @Override
    public Set<Clause> evalTrue() {
        return Sets.empty();
    }

    private Set<Literal> collectLits(Formula f) {
        return new CollectLiterals().eval(f);
    }
}
