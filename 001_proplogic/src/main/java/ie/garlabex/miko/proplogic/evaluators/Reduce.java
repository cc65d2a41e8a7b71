/*
 * Rewrites Iff, Implies and Xor in terms of And, Or and Not, and reduces each rewritten piece
 * again so that nested connectives are rewritten too. Other nodes take Transformer's default.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Transformer;
import ie.garlabex.miko.proplogic.Xor;

public class Reduce extends Transformer {
    public static Formula run(Formula f) {
        return new Reduce().transform(f);
    }

    public Formula reduce(Formula f) {
        return transform(f);
    }

    @Override
    public Formula evalIff(Iff node, Formula first, Formula second) {
        // a <-> b becomes (a => b) & (b => a), and each half then turns into an Or, giving (!a |
        // b) & (!b | a).
        return And.make(
                reduce(Implies.make(first,second)),
                reduce(Implies.make(second,first)));
    }

    @Override
    public Formula evalImplies(Implies node, Formula first, Formula second) {
        // a => b = !a | b
        return reduce(Or.make(Negate.run(first), second));
    }

    @Override
    public Formula evalXor(Xor node, Formula first, Formula second) {
        // (a XOR b) = (a | b) & (!b | !a)
        return And.make(
                reduce(Or.make(first, second)),
                reduce(Or.make(Not.make(second), Not.make(first))));
    }
}
