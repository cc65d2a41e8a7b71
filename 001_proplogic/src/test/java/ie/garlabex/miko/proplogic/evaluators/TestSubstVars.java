/*
 * Checks that SubstVars replaces variables with the formulas a map gives them, and leaves unmapped
 * ones such as r as they are.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Variable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class TestSubstVars {

    @Test
    public void testSwap() {
        // All at once: q put in for p is not then replaced by p.
        Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");
        Map<Variable, Formula> swap = new HashMap<>();
        swap.put(p, q);
        swap.put(q, p);
        // r has no entry and stays, and the Not and the inner And keep their place in the tree.
        Assert.assertEquals(And.make(q, Not.make(And.make(p, r))),
                SubstVars.run(And.make(p, Not.make(And.make(q, r))), swap));
    }
}
