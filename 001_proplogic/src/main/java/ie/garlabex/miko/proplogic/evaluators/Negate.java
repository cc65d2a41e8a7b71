/*
 * Builds the negation of a formula one connective deep. And and Or follow De Morgan's laws, a => b
 * becomes a & !b, Iff and Xor swap into each other, a double Not cancels, a variable is wrapped in
 * Not and the constants swap. Recursion continues only through And, Or and the right operand of
 * Implies, so negations sink further only along those paths.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Evaluator;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.Xor;

public class Negate extends Evaluator<Formula> {
    public static Formula run(Formula f) {
        return new Negate().negate(f);
    }

    public Formula negate(Formula f) {
        return eval(f);
    }

    @Override
    public Formula evalIff(Iff node, Formula first, Formula second) {
        // !(a <-> b) = a xor b
        return Xor.make(first, second);
    }

    @Override
    public Formula evalImplies(Implies node, Formula first, Formula second) {
        // !(a => b) = a & !b
        return And.make(first, negate(second));
    }

    /**
     * The operand is returned untouched and not re-examined, so negating !(a | !b) returns a | !b
     * itself.
     */
    @Override
    public Formula evalNot(Not node, Formula operand) {
        // ! !a = a
        return operand;
    }

    @Override
    public Formula evalVariable(Variable node, String name) {
        return Not.make(node);
    }

    @Override
    public Formula evalXor(Xor node, Formula first, Formula second) {
        // !(a xor b) = a <-> b
        return Iff.make(first, second);
    }

    @Override
    public Formula evalOr(Or node, Formula first, Formula second) {
        // !(a | b) = !a & !b
        return And.make(negate(first), negate(second));
    }

    @Override
    public Formula evalAnd(And node, Formula first, Formula second) {
        // !(a & b) = !a | !b
        return Or.make(negate(first), negate(second));
    }

    @Override
    public Formula evalTrue() {
        return False.get();
    }

    @Override
    public Formula evalFalse() {
        return True.get();
    }

    @Override
    public Formula evalNull() {
        // Asserted unreachable; without assertions, null is returned.
        assert false;
        return null;
    }
}
