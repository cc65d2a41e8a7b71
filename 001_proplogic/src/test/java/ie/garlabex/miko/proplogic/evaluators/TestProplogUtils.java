/*
 * Checks the ProplogUtils helpers against the shared p, q and r fields. It covers conversion
 * between a Java list of variables and the null-terminated VariableList chain, folding lists into
 * Or and And, pairwise exclusion, and variables by name.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.ProplogUtils;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.utils.Lists;
import ie.garlabex.miko.utils.Sets;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestProplogUtils {
    private final Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");

    @Test
    public void testConvert() {
        List<Variable> vs = Lists.createList(p, q);
        VariableList l = ProplogUtils.convert(vs);
        // The chain nests to the right: the first node holds the rest, and the last holds null.
        Assert.assertEquals(VariableList.make(p, VariableList.make(q, null)), l);
        Assert.assertEquals(vs, ProplogUtils.convert(l));
        // An empty list becomes null, not an empty node, and the reverse conversion turns null
        // back into an empty list.
        Assert.assertNull(ProplogUtils.convert(Lists.<Variable>createList()));
        Assert.assertTrue(ProplogUtils.convert((VariableList) null).isEmpty());
    }

    @Test
    public void testOrAnd() {
        // The constants that change nothing are dropped; an empty list gives that constant.
        Assert.assertEquals(Or.make(p, q), ProplogUtils.or(Lists.createList(p, False.get(), q)));
        // Both True operands are dropped, and with one operand left no And node is built, so p
        // comes back alone.
        Assert.assertEquals(p, ProplogUtils.and(Lists.createList(True.get(), p, True.get())));
        Assert.assertEquals(False.get(), ProplogUtils.or(Lists.<Formula>createList()));
        Assert.assertEquals(True.get(), ProplogUtils.and(Lists.<Formula>createList()));
    }

    @Test
    public void testExcl() {
        // There is one exclusion per unordered pair, so three variables give three, returned as a
        // set.
        Assert.assertEquals(Sets.createSet(ProplogUtils.excl(p, q), ProplogUtils.excl(p, r),
                ProplogUtils.excl(q, r)), ProplogUtils.excl(Lists.createList(p, q, r)));
        // NOT p OR NOT q is false only when both hold, so at most one of the two may be true.
        Assert.assertEquals(Or.make(Not.make(p), Not.make(q)), ProplogUtils.excl(p, q));
    }

    @Test
    public void testGetVariable() {
        // The same name gives the very same instance, while Variable.make is only shown to give an
        // equal one.
        Assert.assertSame(ProplogUtils.getVariable("x"), ProplogUtils.getVariable("x"));
        Assert.assertEquals(Variable.make("x"), ProplogUtils.getVariable("x"));
    }
}
