/*
 * Checks how formula nodes are built, printed, cloned and compared. testBuild nests every node
 * kind in one Iff and matches its toString, which prints each node as its kind with its operands
 * in parentheses. testEqualsAndHashCode builds the node list twice with one variable and once with
 * another, then compares the lists index by index.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.BinaryOperator;
import ie.garlabex.miko.proplogic.False;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Pl;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.proplogic.True;
import ie.garlabex.miko.proplogic.UnaryOperator;
import ie.garlabex.miko.proplogic.Variable;
import ie.garlabex.miko.proplogic.VariableList;
import ie.garlabex.miko.proplogic.Xor;
import ie.garlabex.miko.utils.Lists;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class TestFormula {

    /** One node of each kind with x in it; every call builds new objects. */
    private static List<Pl> nodes(String x) {
        Variable v = Variable.make(x), a = Variable.make("a");
        // The order is the same on every call, so index i in two lists holds the same kind of
        // node; a is fixed, so only x makes the q list differ.
        return Lists.createList(v, Not.make(v), UnaryOperator.make(v), And.make(v, a),
                Or.make(v, a), Iff.make(v, a), Implies.make(v, a), Xor.make(v, a),
                BinaryOperator.make(v, a), VariableList.make(v, null),
                Select.make(v, VariableList.make(a, null)));
    }

    @Test
    public void testBuild() {
        Variable p = Variable.make("p"), q = Variable.make("q");
        Iff f = Iff.make(Implies.make(True.get(), UnaryOperator.make(p)),
                And.make(Not.make(q), Or.make(Xor.make(p, False.get()),
                        BinaryOperator.make(p, Select.make(q, VariableList.make(p, null))))));
        // Constants print with empty parentheses, and the tail of the VariableList prints as null.
        Assert.assertEquals("Iff(Implies(True(), UnaryOperator(Variable(p))), And(Not(Variable(q)), "
                + "Or(Xor(Variable(p), False()), BinaryOperator(Variable(p), "
                + "Select(Variable(q), VariableList(Variable(p), null))))))", f.toString());
        // clone gives another object that is still equal, so equality goes by structure, not
        // identity.
        Formula g = f.clone();
        Assert.assertNotSame(f, g);
        Assert.assertEquals(f, g);
    }

    @Test
    public void testEqualsAndHashCode() {
        // Equal nodes hash alike; a node differs from one of another kind, in another order or
        // with another variable, and the last hashes differently.
        List<Pl> p = nodes("p"), p2 = nodes("p"), q = nodes("q");
        Variable a = Variable.make("a"), b = Variable.make("b");
        Assert.assertNotEquals(And.make(a, b), Or.make(a, b));
        // Operand order counts: equals does not treat And as commutative.
        Assert.assertNotEquals(And.make(a, b), And.make(b, a));
        for (int i = 0; i < p.size(); i++) {
            Assert.assertEquals(p.get(i), p2.get(i));
            Assert.assertNotEquals(p.get(i), q.get(i));
            Assert.assertEquals(p.get(i).hashCode(), p2.get(i).hashCode());
            // The node's toString is the failure message, naming the kind that hashed alike for p
            // and q. hashCode does not require unequal hashes in general, so this pins how these
            // inputs hash.
            Assert.assertNotEquals(p.get(i).toString(), p.get(i).hashCode(), q.get(i).hashCode());
        }
    }
}
