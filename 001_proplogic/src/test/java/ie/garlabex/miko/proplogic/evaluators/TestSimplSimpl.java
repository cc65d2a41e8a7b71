package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;

import org.junit.Assert;
import org.junit.Test;

public class TestSimplSimpl {
    private final Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");

    @Test
    public void testAndOr() {
        // Constants drop out of And and Or at any depth; True absorbs an Or, False an And.
        Assert.assertEquals(And.make(Or.make(p, q), r), SimplSimpl.run(
                And.make(Or.make(p, And.make(q, True.get())), Or.make(False.get(), r))));
        Assert.assertEquals(p, SimplSimpl.run(Or.make(And.make(q, False.get()), p)));
        Assert.assertEquals(True.get(), SimplSimpl.run(Or.make(p, Or.make(q, True.get()))));
        Assert.assertEquals(False.get(), SimplSimpl.run(And.make(Or.make(False.get(), False.get()), p)));
    }

    @Test
    public void testIff() {
        // The operands are simplified before an Iff between constants is folded.
        Assert.assertEquals(False.get(),
                SimplSimpl.run(Iff.make(Or.make(False.get(), True.get()), False.get())));
    }
}
