/*
 * Maps one clause-shaped fragment to solver literals. Or nodes join the literals of both sides, a
 * variable gives a positive literal and a negated variable a negative one. False adds nothing,
 * since x | False equals x.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Evaluator;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Literal;

import java.util.Set;

// return a set of literals represents the fragment of a CNF formula.
public class CollectLiterals extends Evaluator<Set<Literal>> {
    @Override
    protected Set<Literal> evalNull() {
        return Sets.empty();
    }

    @Override
    public Set<Literal> evalOr(Or node, Formula first, Formula second) {
        return Sets.joinWith(eval(first), eval(second));
    }

    @Override
    public Set<Literal> evalVariable(Variable v) {
        return Sets.singleton(Literal.getLiteral(true, convertVar(v)));
    }

    @Override
    public Set<Literal> evalNot(Not n) {
        // The cast requires each negation to sit directly on a variable, as it does after
        // PushNegation; any other operand throws ClassCastException.
        Variable v = (Variable) n.getOperand();
        return Sets.singleton(Literal.getLiteral(false, convertVar(v)));
    }

    @Override
    public Set<Literal> evalFalse() {
        return Sets.empty();
    }

    static ie.garlabex.solver.Variable convertVar(Variable v) {
        return ie.garlabex.solver.Variable.getVariable(v.getName());
    }
}
