package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;

import org.junit.Assert;
import org.junit.Test;

public class TestSimplSimpl {

    @Test
    public void testIff() {
        // The operands are simplified before an Iff between constants is folded.
        Assert.assertEquals(False.get(),
                SimplSimpl.run(Iff.make(Or.make(False.get(), True.get()), False.get())));
    }
}
