/*
 * Checks the infix text ToString gives: keywords in capitals, =>, <=> and XOR as operators, and
 * parentheses only where they are needed.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.Xor;

import org.junit.Assert;
import org.junit.Test;

public class TestToString {

    @Test
    public void testInfix() {
        // AND under AND and OR under OR print flat; other compound operands get parentheses.
        Variable p = Variable.make("p"), q = Variable.make("q"), r = Variable.make("r");
        // NOT NOT r prints with no parentheses, while the XOR under OR is wrapped; the And nested
        // right and the Or nested left both print flat.
        Assert.assertEquals("(p AND q AND TRUE) => (FALSE OR p OR (q XOR NOT NOT r))",
                new ToString().eval(Implies.make(And.make(p, And.make(q, True.get())),
                        Or.make(Or.make(False.get(), p), Xor.make(q, Not.make(Not.make(r)))))));
        // A NOT before a compound operand wraps it, and the Or under the Iff is wrapped too.
        Assert.assertEquals("NOT (p <=> (q OR r)) AND (p OR q)", new ToString().eval(
                And.make(Not.make(Iff.make(p, Or.make(q, r))), Or.make(p, q))));
    }
}
