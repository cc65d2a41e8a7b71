package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.BinaryOperator;
import ie.garlabex.miko.proplogic.Iff;
import ie.garlabex.miko.proplogic.Implies;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.proplogic.Pl;
import ie.garlabex.miko.proplogic.Select;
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
        return Lists.createList(v, Not.make(v), UnaryOperator.make(v), And.make(v, a),
                Or.make(v, a), Iff.make(v, a), Implies.make(v, a), Xor.make(v, a),
                BinaryOperator.make(v, a), VariableList.make(v, null),
                Select.make(v, VariableList.make(a, null)));
    }

    @Test
    public void testHashCode() {
        List<Pl> p = nodes("p"), p2 = nodes("p"), q = nodes("q");
        for (int i = 0; i < p.size(); i++) {
            Assert.assertEquals(p.get(i), p2.get(i));
            Assert.assertEquals(p.get(i).hashCode(), p2.get(i).hashCode());
            Assert.assertNotEquals(p.get(i).toString(), p.get(i).hashCode(), q.get(i).hashCode());
        }
    }
}
