/*
 * Checks that SelectCollector finds every Select in a formula, under Not and nested And as well,
 * and gathers them into a set.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;

import org.junit.Assert;
import org.junit.Test;

public class TestSelectCollector {

    @Test
    public void testRunAndCollectSelects() {
        Variable p = Variable.make("p"), q = Variable.make("q");
        Select s1 = Select.make(p, VariableList.make(q, null));
        // The list of s2 holds two variables, p then q, and ends in null.
        Select s2 = Select.make(q, VariableList.make(p, VariableList.make(q, null)));
        // s2 sits under a Not and an And, so the search goes through every operand.
        Assert.assertEquals(Sets.createSet(s1, s2),
                SelectCollector.run(And.make(s1, Not.make(And.make(p, s2)))));
        // The union over several formulas; one without a Select adds nothing.
        Assert.assertEquals(Sets.createSet(s1, s2),
                SelectCollector.collectSelects(Lists.createList(And.make(s1, q), s2, p)));
    }
}
