/*
 * Checks that VarCollector gathers every variable of a formula into a set, reaching into Select
 * nodes.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.utils.Sets;

import org.junit.Assert;
import org.junit.Test;

public class TestVarCollector {

    @Test
    public void testSelect() {
        // The set variable and every listed variable count, down to the list's null tail.
        Variable s = Variable.make("s"), p = Variable.make("p"), q = Variable.make("q"),
                r = Variable.make("r");
        // A two-element chain: p, then q, then the null tail, which adds nothing.
        Select sel = Select.make(s, VariableList.make(p, VariableList.make(q, null)));
        // r comes from the And; s, p and q come from the Select.
        Assert.assertEquals(Sets.createSet(s, p, q, r), VarCollector.run(And.make(sel, r)));
    }
}
