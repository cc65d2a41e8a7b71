/*
 * Builds three evaluators that override only the cases they change, and runs them on one formula
 * holding an implication, a double negation and a Select. Dual rewrites the tree, Negated gathers
 * a set of operands, and NoConstant folds the tree into one Boolean. Comparing against expected
 * formulas shows that Implies, Not and Select nodes come through Dual unchanged.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Collector;
import ie.garlabex.miko.proplogic.Decider;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Pl;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Transformer;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.utils.Sets;

import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

/** Own evaluators on the bases Transformer, Collector and Decider, as a caller writes them. */
public class TestEvaluator {

    /** And and Or swapped; every other node is rebuilt by Transformer. */
    static class Dual extends Transformer {
        @Override
        public Pl evalAnd(And node, Formula first, Formula second) {
            // The operands go back through transform, so any And or Or below this node is swapped
            // too.
            return Or.make(transform(first), transform(second));
        }

        @Override
        public Pl evalOr(Or node, Formula first, Formula second) {
            return And.make(transform(first), transform(second));
        }
    }

    /** The operands of the negations. */
    static class Negated extends Collector<Formula> {
        @Override
        public Set<Formula> evalNot(Not node, Formula operand) {
            // The super call gathers the negations inside the operand, so Not Not p yields both
            // Not p and p.
            return Sets.join(super.evalNot(node, operand), Sets.singleton(operand));
        }
    }

    /** True when no constant occurs. */
    static class NoConstant extends Decider {
        @Override
        public Boolean evalTrue() { return false; }

        @Override
        public Boolean evalFalse() { return false; }

        /**
         * With these overrides, decide is true on f and false once True occurs, even under a Not.
         */
        @Override
        protected Boolean evalNull() { return true; }
    }

    @Test
    public void testOwnEvaluators() {
        Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");
        // The list ends in null, the empty tail, so it holds only p.
        Select s = Select.make(r, VariableList.make(p, null));
        Formula f = Implies.make(And.make(p, Not.make(q)), Or.make(Not.make(Not.make(p)), s));
        // Only And and Or swap; the Implies, the Not Not p and the Select keep their shape.
        Assert.assertEquals(Implies.make(Or.make(p, Not.make(q)), And.make(Not.make(Not.make(p)), s)),
                new Dual().transform(f));
        // The expected value is a set, so the order of the negations found does not matter.
        Assert.assertEquals(Sets.createSet(q, Not.make(p), p), new Negated().collect(f));
        Assert.assertTrue(new NoConstant().decide(f));
        // Not True puts the constant below a negation, and the decider still reaches it, so the
        // whole And decides false.
        Assert.assertFalse(new NoConstant().decide(And.make(f, Not.make(True.get()))));
    }
}
