/*
 * Checks that ReplaceSelects puts the given formula in place of every Select at any depth, while
 * other nodes keep their shape.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;

import org.junit.Assert;
import org.junit.Test;

public class TestReplaceSelects {

    @Test
    public void testReplace() {
        Variable p = Variable.make("p"), q = Variable.make("q");
        Formula f = Or.make(Select.make(p, VariableList.make(q, null)),
                And.make(q, Select.make(q, VariableList.make(p, null))));
        // The second Select sits under an And beside q; q stays, only the Select becomes True, and
        // And q True is not simplified.
        Assert.assertEquals(Or.make(True.get(), And.make(q, True.get())),
                ReplaceSelects.run(f, True.get()));
    }
}
