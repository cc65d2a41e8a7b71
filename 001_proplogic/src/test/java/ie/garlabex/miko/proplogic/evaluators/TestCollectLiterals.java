/*
 * Checks that CollectLiterals flattens nested Or nodes into one set of solver literals, with a
 * true sign for a variable and a false sign for a negated one.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Literal;

import org.junit.Assert;
import org.junit.Test;

public class TestCollectLiterals {

    @Test
    public void testFalse() {
        // False adds no literal to the clause it sits in.
        Variable p = Variable.make("p"), q = Variable.make("q");
        // The inner Or nests to the right, and its literals join p in one flat set.
        Assert.assertEquals(
                Sets.createSet(Literal.getLiteral(true, CollectLiterals.convertVar(p)),
                        Literal.getLiteral(false, CollectLiterals.convertVar(q))),
                new CollectLiterals().eval(Or.make(p, Or.make(False.get(), Not.make(q)))));
    }
}
