/*
 * Checks Clausify on a plain Or, a triple negation and Or over And in both operand orders. It then
 * checks that every sample formula from Common keeps its meaning under all assignments through a
 * clausify and declausify round trip.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.And;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Not;
import ie.garlabex.miko.proplogic.Or;
import ie.garlabex.miko.utils.Sets;
import ie.garlabex.solver.Clause;
import ie.garlabex.solver.Literal;
import ie.garlabex.solver.Variable;

import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestClausify extends Common {
    Variable sa;
    Variable sb;
    Variable sc;
    Variable sd;

    /**
     * Replaces Common's setUp. a to d already exist here because Common's setUpCommon runs first,
     * so these solver variables match them by name.
     */
    @Override
    @Before
    public void setUp() {
        sa = CollectLiterals.convertVar(a);
        sb = CollectLiterals.convertVar(b);
        sc = CollectLiterals.convertVar(c);
        sd = CollectLiterals.convertVar(d);
    }

    @Test
    public void test1() {
        Set<Clause> cls = Clausify.run(Or.make(a, b));
        Clause cl = Sets.choose(cls);

        Assert.assertEquals(cls.size(), 1);
        Assert.assertEquals(cl, new Clause(Literal.getLiteral(true, sa),
                Literal.getLiteral(true, sb)));
    }

    @Test
    public void test2() {
        // !!!a reduces to !a, giving a single clause with one negative literal.
        Set<Clause> cls = Clausify.run(Not.make(Not.make(Not.make(a))));
        Clause cl = Sets.choose(cls);

        Assert.assertEquals(cl, new Clause(
                Literal.getLiteral(false, CollectLiterals.convertVar(a))));
    }

    @Test
    public void testDistr() {
        Formula aANDb = And.make(a, b);
        Set<Clause> expected = Sets.createSet(
                new Clause(Literal.getLiteral(true, sc), Literal.getLiteral(true, sa)),
                new Clause(Literal.getLiteral(true, sc), Literal.getLiteral(true, sb))
        );

        // Both operand orders must give the same two clauses, (c | a) and (c | b).
        Set<Clause> cls = Clausify.run(Or.make(c, aANDb));
        Assert.assertEquals(expected, cls);

        cls = Clausify.run(Or.make(aANDb, c));
        Assert.assertEquals(expected, cls);
    }

    @Test
    public void testPreservence() {
        for (Formula f : flas) {
            System.err.println("clausify " + f + "->" + Clausify.run(f));
            // Declausify turns the clause set back into a formula, which testEquiv compares with f
            // under every assignment.
            testEquiv(f, Declausify.run(Clausify.run(f)));
        }
    }

}
